/*
 * Holds one video row; VideoAdapter.onCreateViewHolder sets binding right after construction, and
 * the bind step and row listeners reach the views through it.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OnboardingBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public OnboardingBinding binding;

    public VideoViewHolder(
            @NonNull
                    View view
    ) {
        super(view);
    }
}
