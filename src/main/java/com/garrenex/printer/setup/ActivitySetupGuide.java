package com.garrenex.printer.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.model.PrintGuide;
import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;

/** Printer setup guides, one per brand (assets/printer_setup_guides.json); a tap opens its steps. */
public final class ActivitySetupGuide extends AppBaseActivity {

    /** The guide list with its search filter (MultiTextWatcher 9); see unnamed.SetupGuideAdapter. */
    public unnamed.SetupGuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_guide);
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(15, this));
        findViewById(R.id.ivBack).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        RecyclerView list = findViewById(R.id.rvGuides);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new GuideAdapter(PrintGuide.Companion.getGuides(this)));
    }

    private void openGuide(PrintGuide guide) {
        Intent intent = new Intent(this, ActivitySetupGuideStep.class);
        intent.putExtra(ActivitySetupGuideStep.EXTRA_GUIDE, new Gson().toJson(guide));
        startActivity(intent);
    }

    private final class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PrintGuide> guides;

        GuideAdapter(List<PrintGuide> guides) {
            this.guides = guides;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setup_guide, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PrintGuide guide = guides.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.ivGuideIcon)).setImageResource(guide.getIconRes());
            ((TextView) holder.itemView.findViewById(R.id.tvGuideTitle)).setText(guide.getTitle());
            holder.itemView.setOnClickListener(view -> openGuide(guide));
        }

        @Override
        public int getItemCount() {
            return guides.size();
        }
    }
}
