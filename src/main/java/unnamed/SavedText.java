/*
 * Saved view state that carries one text string after the parent state. writeToParcel writes the
 * parent state first and then the string, and the Parcel constructor reads them back in that same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedText extends ParcelableState {
  public static final Creator<SavedText> CREATOR = new StateCreator(13);
  public String text;

  public SavedText(Parcelable superState) {
    super(superState);
  }

  public SavedText(Parcel in, ClassLoader loader) {
    super(in, loader);
    this.text = in.readString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeString(this.text);
  }
}
