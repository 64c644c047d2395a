/*
 * Plays one on-demand video and shows either its info or related videos in the lower panel.
 * onCreate reads the mediaid and columcode extras, wires the buttons and requests the VideoInfo by
 * mediaid. The success callback stores the VideoInfo, sets the title, starts playback and opens
 * the info tab. The info tab depends on the stored videoInfo, so until the request succeeds only
 * the related tab can be shown, since it needs just the two extras.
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
import com.wd.lntv.fragment.VideoFinalCorrelationFragment;
import com.wd.lntv.fragment.VideoInfoFragment;
import com.wd.lntv.http.AppConst;
import com.wd.lntv.model.VideoInfo;

/**
 * One video: loads its VideoInfo, plays it, info / related tabs. Extras mediaid, columcode.
 */
public class VideoFinalActivity extends FragmentActivity {

	private ImageView backImage;
	private TextView titleText;
	private VideoView videoView;
	private Button infoBtn, correlationBtn;
	private String mediaid = "", columcode = "";
	/**
	 * Null until getVideoInfo succeeds. showInfo reads all four of its bundle values from it,
	 * which is why the info button checks it first.
	 */
	private VideoInfo videoInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_final);
		mediaid = getIntent().getStringExtra("mediaid");
		columcode = getIntent().getStringExtra("columcode");
		backImage = (ImageView) findViewById(R.id.video_final_back_imame);
		titleText = (TextView) findViewById(R.id.video_final_title_text);
		videoView = (VideoView) findViewById(R.id.video_final_surface_view);
		infoBtn = (Button) findViewById(R.id.videoFinalInfoBtn);
		correlationBtn = (Button) findViewById(R.id.videoFinalCorrelationBtn);

		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 简介需要先加载完视频信息
		infoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (videoInfo != null) {
					showInfo();
				}
			}
		});
		correlationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("mediaid", mediaid);
				bundle.putString("columcode", columcode);
				showFragment(new VideoFinalCorrelationFragment(), bundle);
			}
		});
		getVideoInfo();
	}

	/**
	 * Copies the type, title, videotime and description out of videoInfo into the fragment
	 * arguments, so the fragment receives plain strings rather than the VideoInfo itself.
	 */
	private void showInfo() {
		Bundle bundle = new Bundle();
		bundle.putString("videoType", videoInfo.getVodType());
		bundle.putString("videoTitle", videoInfo.getTitle());
		bundle.putString("videoTime", videoInfo.getVideotime());
		bundle.putString("videoDesc", videoInfo.getDescription());
		showFragment(new VideoInfoFragment(), bundle);
	}

	/**
	 * Replaces whatever occupies videoFinalBottomLayout with the given fragment and adds no
	 * back-stack entry.
	 */
	private void showFragment(Fragment fragment, Bundle bundle) {
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.videoFinalBottomLayout, fragment).commit();
	}

	/**
	 * 视频信息
	 */
	private void getVideoInfo() {
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.GET, AppConst.getVideoInfoByMediaid(mediaid),
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						videoInfo = new Gson().fromJson(responseInfo.result, VideoInfo.class);
						titleText.setText(videoInfo.getTitle());
						videoView.setVideoURI(Uri.parse(videoInfo.getPlayurl()));
						videoView.start();
						// Showing the info tab here makes it the default panel. If the user opened
						// the related tab before the response arrived, the info tab replaces it at
						// this point.
						showInfo();
					}

					@Override
					public void onFailure(HttpException error, String msg) {
					}
				});
	}
}
