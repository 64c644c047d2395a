/*
 * Plays one live channel and switches the lower panel between a schedule tab and a related tab.
 * onCreate reads the liveid, guid and title extras and wires the back button and the two tab
 * buttons. It then shows the schedule tab and requests the stream URL by guid. liveid is passed
 * only to the schedule fragment, while guid goes both to the stream request and to the related
 * fragment. Playback starts only in the request's success callback.
 */
package com.wd.lntv.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.wd.lntv.R;
import com.wd.lntv.fragment.LiveFinalCorrelationFragment;
import com.wd.lntv.fragment.LiveFinalProgrameFragment;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.PlayUrl;

/**
 * One live channel: its stream, and the schedule / related tabs. Extras liveid, guid, title.
 */
public class LiveFinalActivity extends FragmentActivity {

	private ImageView backImage;
	private TextView titleText;
	private VideoView videoView;
	private Button programeBtn, correlationBtn;
	/**
	 * Both start as empty strings, but onCreate overwrites them with whatever getStringExtra
	 * returns, which is null when that extra is absent.
	 */
	private String liveid = "", guid = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_final);
		liveid = getIntent().getStringExtra("liveid");
		guid = getIntent().getStringExtra("guid");
		backImage = (ImageView) findViewById(R.id.live_final_back_imame);
		titleText = (TextView) findViewById(R.id.live_final_title_text);
		videoView = (VideoView) findViewById(R.id.live_final_surface_view);
		programeBtn = (Button) findViewById(R.id.liveFinalProgrameBtn);
		correlationBtn = (Button) findViewById(R.id.liveFinalCorrelationBtn);
		titleText.setText(getIntent().getStringExtra("title"));

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		programeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPrograme();
			}
		});
		correlationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("guid", guid);
				showFragment(new LiveFinalCorrelationFragment(), bundle);
			}
		});
		// The schedule tab is the default panel, so it is committed before the stream request is
		// sent. The request's result never touches the bottom panel.
		showPrograme();
		getPlayUrl();
	}

	private void showPrograme() {
		Bundle bundle = new Bundle();
		bundle.putString("liveid", liveid);
		showFragment(new LiveFinalProgrameFragment(), bundle);
	}

	/**
	 * Each call builds a fresh fragment and replaces whatever occupies liveFinalBottomLayout.
	 * Switching tabs therefore never stacks fragments, and nothing is added to the back stack.
	 */
	private void showFragment(Fragment fragment, Bundle bundle) {
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.liveFinalBottomLayout, fragment).commit();
	}

	/**
	 * 直播地址
	 */
	private void getPlayUrl() {
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, AppConst.getLiveByGuid(AppConst.LIVE_PLAY_URL, guid),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The whole response body is parsed into PlayUrl, and only its PLAYURL450
						// value is handed to the player.
						PlayUrl playUrl = new Gson().fromJson(responseInfo.result, PlayUrl.class);
						videoView.setVideoURI(Uri.parse(playUrl.getPLAYURL450()));
						videoView.start();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}
}
