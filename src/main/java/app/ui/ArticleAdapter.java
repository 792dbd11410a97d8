/*
 * Shows a list of ArticleModel rows, each with a title, a description, an image loaded through
 * Glide and a reading-progress bar built from values kept in SharedPreferences. onCreateViewHolder
 * inflates the row layout, checks each required child view and packs them into an
 * ArticleItemBinding held by an ArticleViewHolder. onBindViewHolder fills that binding from the
 * article at the position and from its stored read flag and time. The articles, context and prefs
 * fields are set by no constructor, so they must be assigned before the RecyclerView asks for
 * rows. A tap on a row goes to an ArticleClickListener that carries the read flag captured at bind
 * time.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArticleItemBinding;
import app.util.ViewLookup;

import com.ralranor.FEvolve.Model.ArticleModel;
import com.ralranor.FEvolve.R;

import java.util.ArrayList;

/**
 * The row type is the raw RecyclerView.ViewHolder, so onBindViewHolder casts each holder back to
 * the ArticleViewHolder that onCreateViewHolder below produces.
 */
public class ArticleAdapter extends RecyclerView.Adapter{
    /**
     * Raw list read by position; every element must be an ArticleModel, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public ArrayList articles;

    /**
     * Used both to inflate rows and as the Glide request context.
     */
    public Context context;

    /**
     * Per-article state lives under keys built from the article ID: a boolean under "read_<id>"
     * and a long under "time_<id>".
     */
    public SharedPreferences prefs;

    @Override
    public int getItemCount(){
        return articles.size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull
                    RecyclerView.ViewHolder holder,
            int position
    ){
        ArticleViewHolder h=
                (ArticleViewHolder) holder;

        ArticleModel article=
                (ArticleModel)
                        articles.get(position);

        // A missing key reads as false, so an article with nothing recorded shows as unread.
        boolean read=
                prefs.getBoolean(
                        "read_"+article.getId(),
                        false
                );

        long time=
                prefs.getLong(
                        "time_"+article.getId(),
                        0
                );

        long max=30000;

        // Integer division, capped at 100: time 15000 gives 1500000/30000 = 50, time 29999 gives
        // 99, and time 45000 gives 150, which the cap turns into 100.
        int percent=
                (int)Math.min(
                        100,
                        (time*100)/max
                );

        h.binding.titleView.setText(
                article.getTitle()
        );

        h.binding.descriptionView.setText(
                article.getDescription()
        );

        com.bumptech.glide.Glide.with(
                context
        )
                .load(
                        article.getImageUrl()
                )
                .into(h.binding.imageView);

        h.binding.progressBar.setProgress(
                percent
        );

        h.binding.progressText.setText(
                percent+"% read"
        );

        // Read rows are drawn at half opacity and disabled; both values are set on every bind, so
        // a recycled row never keeps the look of the article it showed before.
        float alpha=read?0.5f:1f;

        h.binding.root.setAlpha(
                alpha
        );

        h.binding.root.setEnabled(
                !read
        );

        // A new listener on each bind captures this article and its read flag as they are now; a
        // later change in prefs shows only after the row is bound again.
        h.binding.root.setOnClickListener(
                new ArticleClickListener(
                        this,
                        read,
                        article
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(

            @NonNull
                    ViewGroup parent,

            int viewType

    ){
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View convertView=
                LayoutInflater.from(
                        context
                ).inflate(
                R.layout.item_article,
                parent,
                false
        );

        // id always holds the ID of the lookup in progress, so the exception below names the first
        // view the layout lacks.
        int id=2131361893;

        TextView description=
                (TextView)
                        ViewLookup.findChildView(
                                id,
                                convertView
                        );

        if(description!=null){

            id=2131361894;

            ImageView image=
                    (ImageView)
                            ViewLookup.findChildView(
                                    id,
                                    convertView
                            );

            if(image!=null){

                id=2131361896;

                TextView title=
                        (TextView)
                                ViewLookup.findChildView(
                                        id,
                                        convertView
                                );

                if(title!=null){

                    id=2131362549;

                    ProgressBar progressBar=
                            (ProgressBar)
                                    ViewLookup.findChildView(
                                            id,
                                            convertView
                                    );

                    if(progressBar!=null){

                        id=2131362933;

                        TextView progressText=
                                (TextView)
                                        ViewLookup.findChildView(
                                                id,
                                                convertView
                                        );

                        if(progressText!=null){

                            // The layout's root must be a CardView, or this cast throws
                            // ClassCastException.
                            CardView rootView=
                                    (CardView)
                                            convertView;

                            ArticleItemBinding binding=
                                    new ArticleItemBinding();

                            binding.root=rootView;
                            binding.descriptionView=description;
                            binding.imageView=image;
                            binding.titleView=title;
                            binding.progressBar=progressBar;
                            binding.progressText=progressText;

                            // The card becomes the holder's itemView, and the binding is set right
                            // after, before RecyclerView can bind the holder.
                            ArticleViewHolder vHolder=
                                    new ArticleViewHolder(
                                            rootView
                                    );

                            vHolder.binding=binding;

                            return vHolder;

                        }

                    }

                }

            }

        }

        // Reached only when a lookup returned null; getResourceName turns the last tried ID into
        // its resource name for the message.
        NullPointerException exception=
                new NullPointerException(
                        "Missing required view with ID: "
                                .concat(
                                        convertView.getResources()
                                                .getResourceName(id)
                                )
                );

        throw exception;
    }
}
