/*
 * Lists printer setup guides, each row showing the guide's icon and title. A tap opens the step
 * screen, passing the guide as a Gson JSON string in an intent extra. Rows bind from
 * filteredGuides, a separate list that a search can replace while allGuides keeps every guide.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.model.PrintGuide;
import com.garrenex.printer.setup.ActivitySetupGuide;
import com.garrenex.printer.setup.ActivitySetupGuideStep;
import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The printer brands of the setup guide (ActivitySetupGuide): allGuides is every guide,
 * filteredGuides what is shown (the search of MultiTextWatcher kind 9 replaces it). A tap opens
 * that brand's steps.
 */
public final class SetupGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<PrintGuide> allGuides;
    /**
     * Raw List so a search can assign any new list. Every element must be a PrintGuide, because
     * onBindViewHolder casts each one.
     */
    public List filteredGuides;

    public SetupGuideAdapter(ActivitySetupGuide activity, List<PrintGuide> guides) {
        this.activity = activity;
        this.allGuides = guides;
        // A copy, so changes to the shown list never alter the caller's list or allGuides.
        this.filteredGuides = new ArrayList<>(guides);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setup_guide, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The row's
        // views are looked up in onBindViewHolder on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrintGuide guide = (PrintGuide) filteredGuides.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.ivGuideIcon)).setImageResource(guide.getIconRes());
        ((TextView) holder.itemView.findViewById(R.id.tvGuideTitle)).setText(guide.getTitle());
        // A fresh listener on each bind captures this position's guide, so a recycled row opens
        // the guide it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ActivitySetupGuideStep.class);
            intent.putExtra(ActivitySetupGuideStep.EXTRA_GUIDE, new Gson().toJson(guide));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search only the matching guides are bound.
        return filteredGuides.size();
    }
}
