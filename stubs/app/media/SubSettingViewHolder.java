package app.media;

import android.view.View;
import android.widget.TextView;

import app.fluxoplay.tv.R;

/** Player control view stand-in part: a settings row, its text and its check mark. */
public final class SubSettingViewHolder extends RecyclerViewHolder {
    public final TextView textView;
    public final View checkView;

    public SubSettingViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.exo_text);
        this.checkView = itemView.findViewById(R.id.exo_check);
    }
}
