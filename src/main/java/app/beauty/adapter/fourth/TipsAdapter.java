/*
 * Feeds a list view one row per title. The base ArrayAdapter inflates the tips_row layout and
 * writes the title into tipTitle, then getView sets the image at the same index, so both lists
 * must stay aligned.
 */
package app.beauty.adapter.fourth;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.jalnoria.healthtips.R;

import java.util.List;

/**
 * Rows of the tip list: index i shows images[i] beside titles[i].
 */
public class TipsAdapter extends ArrayAdapter<String> {

    public List<Integer> images;

    public TipsAdapter(Context context, List<Integer> images, List<String> titles) {
        super(context, R.layout.tips_row, R.id.tipTitle, titles);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ImageView image = row.findViewById(R.id.tipImage);
        // The row count follows titles, so an images list shorter than titles throws here.
        image.setImageResource(images.get(position));
        return row;
    }
}
