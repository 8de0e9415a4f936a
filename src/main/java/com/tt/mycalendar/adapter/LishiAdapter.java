/*
 * Fills a ListView with LishiBeen names, using a caller-supplied row layout. Each row caches its
 * TextView in a ViewHolder stored as the view tag.
 */
package com.tt.mycalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tt.mycalendar.R;

import java.util.List;

public class LishiAdapter  extends ArrayAdapter<LishiBeen> {

    /**
     * The layout id given to the constructor, kept so getView can inflate new rows with it. That
     * layout must contain R.id.lishi_name.
     */
    private int resourceId;

    public LishiAdapter(Context context , int textViewResourceId,
                        List<LishiBeen> objects){
        super(context,textViewResourceId,objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent){
        LishiBeen lishiBeen = getItem(position); // 获取当前项的LishiBeen实例
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            // 避免ListView每次滚动时都要重新加载布局，以提升ListView的运行效率
            view = LayoutInflater.from(getContext())
                    .inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.lishiName = view.findViewById(R.id.lishi_name);
            view.setTag(viewHolder); // 将ViewHolder存储在View中
        } else {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        // Reached for both new and reused rows, so each reused view gets the current item's name.
        viewHolder.lishiName.setText(lishiBeen.getName());
        return view;
    }

    class ViewHolder {

        TextView lishiName;

    }
}
