/*
 * Forwards a row click to the PersonAdapter's item listener, passing the holder's layout position.
 * The adapter's listener is read at each click, so it must be set before any tap.
 */
package srba.siss.jyt.jytadmin.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class PersonClickListener implements View.OnClickListener {
    private final PersonAdapter adapter;
    private final BaseViewHolder helper;

    PersonClickListener(PersonAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        adapter.mItemClickListener.onItemClickListener(v, helper.getLayoutPosition());
    }
}
