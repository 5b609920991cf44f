/*
 * A list row whose text colour marks it as chosen. A ListView in single choice mode calls
 * setChecked on Checkable rows, and this swaps between the accent colour and the colours the row
 * was created with.
 */
package srba.siss.jyt.jytadmin.view.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import srba.siss.jyt.jytadmin.R;

/**
 * A filter list row. The list view checks it; a checked row shows its text in the accent colour.
 */
public class FilterCheckedTextView extends AppCompatTextView implements Checkable {

    private boolean mChecked;
    private final ColorStateList mNormalColors;

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super has applied the XML attributes, so unchecking restores the full styled
        // colour list, state colours included.
        mNormalColors = getTextColors();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (checked) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            setTextColor(mNormalColors);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
