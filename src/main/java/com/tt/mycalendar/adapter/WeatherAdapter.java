/*
 * Shows daily weather forecasts as RecyclerView rows through view binding. Each row gets its date,
 * weather text, wind, temperature range, an icon picked by keyword and a striped background.
 */
package com.tt.mycalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.tt.mycalendar.R;
import com.tt.mycalendar.databinding.ItemWeatherBinding;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.MyViewHolder> {

    private List<WeatherDailyBean.DailyBean> dailyBeans;
    private Context context;
    /**
     * Overwritten on every onCreateViewHolder call. Binding reads holder.binding, not this field.
     */
    ItemWeatherBinding itemBinding;

    public WeatherAdapter(Context context , List<WeatherDailyBean.DailyBean> dailyBeans) {
        this.context = context;
        this.dailyBeans = dailyBeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemBinding = ItemWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return  new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Expects fxDate to have at least three dash-separated parts, so a value like yyyy-MM-dd
        // shows as MM/dd. Fewer parts throw an index error.
        holder.binding.tvDate.setText(dailyBeans.get(position).getFxDate().split("-")[1] + "/" + dailyBeans.get(position).getFxDate().split("-")[2]);
        holder.binding.tvTodayWeather.setText(dailyBeans.get(position).getTextDay());
        holder.binding.tvTodayWind.setText(dailyBeans.get(position).getWindDirDay());
        // Adds 级 after the scale value, so "3" shows as "3级".
        holder.binding.tvTodayWindS.setText(dailyBeans.get(position).getWindScaleDay() + "级");
        // Joins the values as min°/max°, so a min of "12" and a max of "20" show as "12°/20°".
        holder.binding.tvTodayTemp.setText(dailyBeans.get(position).getTempMin() + "°/" + dailyBeans.get(position).getTempMax() + "°");
        // Checked in the order 晴, 雨, 云 and the first match wins. For example, text with both 晴 and
        // 云 gets the qing icon. Text with none of them clears the icon of a recycled row.
        if (dailyBeans.get(position).getTextDay().contains("晴")){
            holder.binding.ivToday.setBackground(context.getResources().getDrawable(R.mipmap.qing));
        }else if (dailyBeans.get(position).getTextDay().contains("雨")){
            holder.binding.ivToday.setBackground(context.getResources().getDrawable(R.mipmap.xiayu));
        }else if (dailyBeans.get(position).getTextDay().contains("云")){
            holder.binding.ivToday.setBackground(context.getResources().getDrawable(R.mipmap.duoyun));
        }else {
            holder.binding.ivToday.setBackground(null);
        }
        // Alternates row colours: even positions get bg_color and odd ones get white. Both
        // branches set a colour, so recycled rows do not keep a stale one.
        if (position % 2 == 0){
            holder.binding.llAll.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
        }else{
            holder.binding.llAll.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // dailyBeans must not be null; there is no null check here.
        return dailyBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemWeatherBinding binding;
        public MyViewHolder(ItemWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
