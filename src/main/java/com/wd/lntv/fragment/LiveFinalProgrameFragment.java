/*
 * Shows a channel's week of programme listings: seven day tabs across the top and a programme list
 * below. On view creation it reads the "liveid" argument and fetches the list of days. When the
 * days arrive it labels the seven tabs and loads the programmes for the fourth day. Tapping a tab
 * loads that day's programmes and gives only that tab the selected colour. A programme answer for
 * any day other than the one last requested is discarded, so only the latest request fills the
 * list.
 */
package com.wd.lntv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.adapter.LiveProgrameListViewAdapter;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.LiveDate;
import com.wd.lntv.model.LivePrograme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveFinalProgrameFragment extends Fragment implements
		View.OnClickListener {
	private ListView listView;
	private TextView weekText1;
	private TextView weekText2;
	private TextView weekText3;
	private TextView weekText4;
	private TextView weekText5;
	private TextView weekText6;
	private TextView weekText7;
	/**
	 * Rows shown by listViewAdapter; the adapter holds this same list, so it is cleared and
	 * refilled in place rather than replaced.
	 */
	private List<HashMap<String, Object>> programeList;
	/**
	 * One map per day, in response order, with keys "day" (the tab label) and "date" (the value
	 * sent with the programme request); index i feeds tab i+1.
	 */
	private List<HashMap<String, Object>> dateList;
	/**
	 * Channel id from the fragment arguments, sent with every programme request.
	 */
	private String liveid = "";
	// The day last asked for; an answer for any other day arrives late and is dropped.
	private String selectedDate;
	private LiveProgrameListViewAdapter listViewAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live_final_programe,
				container, false);
		weekText1 = (TextView) view.findViewById(R.id.live_final_week1);
		weekText2 = (TextView) view.findViewById(R.id.live_final_week2);
		weekText3 = (TextView) view.findViewById(R.id.live_final_week3);
		weekText4 = (TextView) view.findViewById(R.id.live_final_week4);
		weekText5 = (TextView) view.findViewById(R.id.live_final_week5);
		weekText6 = (TextView) view.findViewById(R.id.live_final_week6);
		weekText7 = (TextView) view.findViewById(R.id.live_final_week7);
		weekText1.setOnClickListener(this);
		weekText2.setOnClickListener(this);
		weekText3.setOnClickListener(this);
		weekText4.setOnClickListener(this);
		weekText5.setOnClickListener(this);
		weekText6.setOnClickListener(this);
		weekText7.setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.live_right_listview);
		programeList = new ArrayList<HashMap<String, Object>>();
		dateList = new ArrayList<HashMap<String, Object>>();
		listViewAdapter = new LiveProgrameListViewAdapter(getActivity(), programeList);
		listView.setAdapter(listViewAdapter);
		// The arguments must be set with a "liveid" entry before the fragment is shown.
		liveid = this.getArguments().getString("liveid");
		getLiveDate();
		return view;
	}

	@Override
	public void onClick(View v) {
		// Each tab loads the date at its own index in dateList, colours itself R.color.selected
		// and sets the other six to playmark3. Does nothing until getLiveDate() has filled dateList.
		if (dateList.isEmpty()) {
			return;
		}
		// The cases differ only in the dateList index and in which tab gets R.color.selected; for
		// example, tapping week3 requests the date at dateList.get(2). The colours change at once,
		// not when the answer arrives.
		switch (v.getId()) {
		case R.id.live_final_week1:
			getLivePrograme(dateList.get(0).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.selected));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week2:
			getLivePrograme(dateList.get(1).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.selected));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week3:
			getLivePrograme(dateList.get(2).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.selected));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week4:
			getLivePrograme(dateList.get(3).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.selected));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week5:
			getLivePrograme(dateList.get(4).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.selected));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week6:
			getLivePrograme(dateList.get(5).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.selected));
			weekText7.setTextColor(getResources().getColor(R.color.playmark3));
			break;
		case R.id.live_final_week7:
			getLivePrograme(dateList.get(6).get("date").toString(), liveid);
			weekText1.setTextColor(getResources().getColor(R.color.playmark3));
			weekText2.setTextColor(getResources().getColor(R.color.playmark3));
			weekText3.setTextColor(getResources().getColor(R.color.playmark3));
			weekText4.setTextColor(getResources().getColor(R.color.playmark3));
			weekText5.setTextColor(getResources().getColor(R.color.playmark3));
			weekText6.setTextColor(getResources().getColor(R.color.playmark3));
			weekText7.setTextColor(getResources().getColor(R.color.selected));
			break;
		default:
			break;
		}
	}

	/**
	 * 获取直播时间表左侧
	 */
	private void getLiveDate() {
		// The day list URL takes no parameters, so it does not depend on liveid; the list is
		// fetched once per created view.
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET,
				AppConst.LIVE_DATE_URL,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						List<LiveDate> list = gson.fromJson(
								responseInfo.result,
								new TypeToken<List<LiveDate>>() {
								}.getType());
						// Days are appended in response order, so tab order follows server order.
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("day", list.get(i).getDay());
							map.put("date", list.get(i).getDate());
							dateList.add(map);
						}
						// Requires at least seven days in the response, because indexes 0 to 6 are
						// read unconditionally; any days past the seventh get no tab.
						weekText1.setText(dateList.get(0).get("day").toString());
						weekText2.setText(dateList.get(1).get("day").toString());
						weekText3.setText(dateList.get(2).get("day").toString());
						weekText4.setText(dateList.get(3).get("day").toString());
						weekText5.setText(dateList.get(4).get("day").toString());
						weekText6.setText(dateList.get(5).get("day").toString());
						weekText7.setText(dateList.get(6).get("day").toString());
						// The fourth entry, dateList.get(3), is loaded first and named today; tab
						// colours are not changed here.
						String today = dateList.get(3).get("date").toString();
						getLivePrograme(today, liveid);
					}

					// On failure the tabs keep their layout text and dateList stays empty, so
					// onClick ignores taps.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}

	/**
	 * 获取直播时间表右侧
	 * 
	 * @param date
	 * @param liveid
	 */
	private void getLivePrograme(final String date, String liveid) {
		// Recorded before sending, so a later call overwrites it while this request is still in
		// flight.
		selectedDate = date;
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, AppConst.getLivePrograme(date, liveid),
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// Compares this request's captured date with the latest one. For example,
						// tap week2 (date A), then week5 (date B): selectedDate is B, so if A's
						// answer comes back second it fails this check and B's rows stay. Two
						// requests for the same date both pass, and the clear() below keeps their
						// rows from doubling.
						if (!date.equals(selectedDate)) {
							return;
						}
						Gson gson = new Gson();
						List<LivePrograme> list = gson.fromJson(
								responseInfo.result,
								new TypeToken<List<LivePrograme>>() {
								}.getType());
						programeList.clear();
						for (int i = 0; i < list.size(); i++) {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put("starttime", list.get(i).getStarttime());
							map.put("playmark", list.get(i).getPlaymark());
							map.put("playurl", list.get(i).getPlayurl());
							map.put("programid", list.get(i).getProgramid());
							map.put("programname", list.get(i).getProgramname());
							programeList.add(map);
						}
						// Tells the ListView the shared list has changed; without this call the
						// old rows would stay drawn.
						listViewAdapter.notifyDataSetChanged();
					}

					// On failure the list keeps the rows of the previously loaded day.
					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}
}
