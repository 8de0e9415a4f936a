/*
 * Binds a list of HolidayBean items to item_holiday_list rows in a RecyclerView. The adapter uses
 * a single view type, so onBindViewHolder can safely cast each holder to MyViewHolder.
 */
package com.tt.mycalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.mycalendar.R;
import com.tt.mycalendar.fragment.HolidayBean;

import java.util.List;

public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. May be null, in which case getItemCount reports 0.
     */
    private List<HolidayBean> holidayList;

    public HolidayAdapter(Context mContext, List<HolidayBean> holidayList) {
        this.holidayList = holidayList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_holiday_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * 数据的绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        HolidayBean bean = holidayList.get(position);
        // The empty-string prefix turns the int into text, so setText takes it as characters and
        // not as a resource id.
        myHolder.dayTv.setText("" + bean.getLocalDate().getDayOfMonth());
        myHolder.monthTv.setText(bean.getLocalDate().getMonthOfYear() + "月");
        myHolder.holidayTv.setText(bean.getHoliday());
        // Both branches set the visibility, so a recycled row never keeps a tag from an earlier
        // item. A restCount of 3 shows "3天假", while 0 or less hides the tag.
        if (bean.getRestCount() > 0) {
            myHolder.restTv.setVisibility(View.VISIBLE);
            myHolder.restTv.setText(bean.getRestCount() + "天假");
        } else {
            myHolder.restTv.setVisibility(View.GONE);
        }
        // The pattern pads month and day to two digits and inserts the Chinese year, month and day
        // markers.
        myHolder.dateTv.setText(bean.getLocalDate().toString("yyyy年MM月dd日"));
        // Same string conversion as for dayTv, for the same reason.
        myHolder.countTv.setText("" + bean.getDayCount());
    }

    /**
     * 告诉系统数据的个数
     */
    @Override
    public int getItemCount() {
        if (holidayList == null)
            return 0;
        return holidayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView dayTv , monthTv , holidayTv , restTv , dateTv , countTv ;

        public MyViewHolder(View view) {
            super(view);
            dayTv = view.findViewById(R.id.tv_day);
            monthTv = view.findViewById(R.id.tv_month);
            holidayTv = view.findViewById(R.id.tv_holiday);
            restTv = view.findViewById(R.id.tv_rest);
            dateTv = view.findViewById(R.id.tv_date);
            countTv = view.findViewById(R.id.tv_day_count);
        }
    }
}
