/*
 * Reacts to a tap on an article row: a row flagged completed only shows a short toast, and any
 * other opens ArticleWebActivity with the article's ID and link as extras, using the adapter's
 * context at click time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralranor.FEvolve.Activity.ArticleWebActivity;
import com.ralranor.FEvolve.Model.ArticleModel;

public final class ArticleClickListener implements View.OnClickListener{
    public final ArticleAdapter adapter;

    public final boolean completed;

    public final ArticleModel article;

    /**
     * completed is the read flag ArticleAdapter saw when binding, not a fresh prefs lookup.
     */
    public ArticleClickListener(ArticleAdapter adapter, boolean completed,   ArticleModel article){
        this.adapter=adapter;
        this.completed=completed;
        this.article=article;
    }

    @Override
    public void onClick(View v){

        Context c=adapter.context;

        if(completed){
            Toast.makeText(
                    c,
                    "Article already completed",
                    Toast.LENGTH_SHORT
            ).show();

            return;
        }

        Intent intent=new Intent(
                c,
                ArticleWebActivity.class
        );

        intent.putExtra(
                "articleId",
                article.getId()
        );

        intent.putExtra(
                "articleLink",
                article.getArticleLink()
        );

        c.startActivity(intent);
    }
}
