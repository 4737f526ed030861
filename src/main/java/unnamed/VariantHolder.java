package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.pdftools.ActivityPdfSplit;
import com.garrenex.printer.projects.db.StudioProjectEntity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class VariantHolder implements FileSelectCallback, RenameCallback {
    public final int kind;
    public Object first;
    public Object second;

    public VariantHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public VariantHolder(AppBaseActivity activity) {
        this.kind = 2;
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("fax_repository_prefs", Context.MODE_PRIVATE);
        this.first = sharedPreferences;
        this.second = new Gson();
    }

    @Override
    public void dismissDialog(InputFragment dialog) {
        switch (kind) {
            case 24:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public void saveFaxItem(FaxItem item) {
        Collection currentList = (Collection) this.loadFaxItems();
        ArrayList list = new ArrayList<>(currentList);
        int size = list.size();
        int index = 0;
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            }
            Object element = list.get(i);
            i++;
            if (Intrinsics.areEqual(((FaxItem) element).getId(), item.getId())) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            list.set(index, item);
        } else {
            list.add(0, item);
        }
        String json = ((Gson) this.second).toJson(list);
        SharedPreferences.Editor editor = ((SharedPreferences) this.first).edit();
        editor.putString("key_fax_items_list", json);
        editor.apply();
    }

    public List loadFaxItems() {
        String json = ((SharedPreferences)this.first).getString("key_fax_items_list", null);
        List empty = CollectionsKt.emptyList();
        if (json == null) {
            return empty;
        }
        try {
            Type listType = (new TypeToken<List<FaxItem>>() {}).getType();
            List list = (List)((Gson)this.second).fromJson(json, listType);
            // Newest first.
            return CollectionsKt.sortedWith((Iterable)(list == null ? empty : list), (Comparator) (a, b) -> Long.compare(((FaxItem) b).getTimestamp(), ((FaxItem) a).getTimestamp()));
        } catch (Exception e) {
            e.printStackTrace();
            return empty;
        }
    }

    @Override
    public void onNameSelected(String error) {
        ((ProgressDialog)this.first).dismiss();
        Context activity = (ActivityPdfSplit)this.second;
        String message = error;
        if (message == null) {
            message = activity.getString(R.string.msg_error_loading_file);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFileSelected(File file) {
        ProgressDialog progressDialog = (ProgressDialog)this.first;
        ActivityPdfSplit activity = (ActivityPdfSplit)this.second;
        if (file.exists() && file.length() > 0L) {
            if (CompatHelper.isEncryptedPdf(file)) {
                progressDialog.dismiss();
                String name = file.getName();
                String message = activity.getString(R.string.msg_password_protected_open, file.getName());
                String positive = activity.getString(R.string.action_unlock_pdf);
                Analytics.showPasswordDialog(activity, name, new DialogActionFunction(2, activity, file), (Function0<Unit>) () -> Unit.INSTANCE, message, positive);
                return;
            }

            activity.selectedFile = file;
            var binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.fileName.setText(file.getName());
            var binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.fileSize.setText(file.length() / 1024L + " KB");
            activity.loadPdf(file, progressDialog);
            return;
        }

        progressDialog.dismiss();
        Toast.makeText(activity, R.string.msg_failed_open_pdf_2, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRenameConfirmed(String newName, InputFragment fragment) {
        switch (kind) {
            case 24:
                {
                    FileListFragment fileListFragment = (FileListFragment)this.second;
                    String fileName = StringsKt.trim((CharSequence) newName).toString();
                    CustomFile file = (CustomFile)this.first;
                    if (file.isFile()) {
                        String fileExtension = FilesKt.getExtension(file.getFile());
                        // keep the original extension if the new name lacks it
                        if (fileExtension.length() > 0 && !StringsKt.endsWith(fileName, ".".concat(fileExtension), true)) {
                            fileName = fileName + "." + fileExtension;
                        }
                    }

                    File parentFile = file.getFile().getParentFile();
                    if (parentFile != null) {
                        File newFile = new File(parentFile, fileName);
                        boolean unchanged = StringsKt.equals(newFile.getPath(), file.getFile().getPath(), true);
                        ViewMode mode = ViewMode.NORMAL;
                        if (unchanged) {
                            fragment.dismiss();
                            FileAdapter fileAdapter = fileListFragment.adapter;
                            if (fileAdapter != null) {
                                fileAdapter.setSelectionEnabled(false);
                            }
                            fileListFragment.setMode(mode);
                        } else if (newFile.exists()) {
                            fragment.showError(fileListFragment.getString(R.string.msg_file_already_exists));
                            fragment.setConfirmEnabled(false);
                        } else if (file.getFile().renameTo(newFile)) {
                            fileListFragment.searchQuery = newFile.getPath();

                            try {
                                MediaScannerConnection.scanFile(fileListFragment.requireContext(),
                                        new String[]{file.getFile().getPath(), newFile.getPath()}, null, (path, uri) -> {
                                            // The list is reloaded once the new path is scanned.
                                            if (newFile.getPath().equals(path)) {
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    FileAdapter adapter = fileListFragment.adapter;
                                                    if (adapter != null) {
                                                        adapter.setSelectionEnabled(false);
                                                    }
                                                    fileListFragment.setMode(mode);
                                                    fileListFragment.loadFiles(false);
                                                });
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                                FileAdapter fileAdapter = fileListFragment.adapter;
                                if (fileAdapter != null) {
                                    fileAdapter.setSelectionEnabled(false);
                                }
                                fileListFragment.setMode(mode);
                                fileListFragment.loadFiles(false);
                            }

                            fragment.dismiss();
                        } else {
                            fragment.showError(fileListFragment.getString(R.string.msg_failed_rename_file));
                        }
                    }
                    return;
                }
            default:
                {
                    LifecycleOwner screen = (LifecycleOwner)this.first;
                    if (!StringsKt.isBlank(newName)) {
                        // The repository renames in the background and refreshes every list of projects.
                        Context context = screen instanceof Fragment ? ((Fragment) screen).requireContext() : (Context) screen;
                        new StudioProjectRepository(context).rename(((StudioProjectEntity) this.second).getId(), newName);
                    }
                    fragment.dismiss();
                    return;
                }
        }
    }
}
