/*
 * A screen where the user crops an image loaded from a gallery Uri or a file path. It returns the
 * saved result to the caller as the "data" extra. onCreate loads the bitmap, limits the aspect
 * ratio passed in, and wires a rotate button, a fixed-ratio toggle, two ratio SeekBars and a
 * guideline Spinner to the CropImageView. The crop button switches to a preview panel; cancel goes
 * back to cropping, and ok saves the cropped bitmap and finishes. The current ratio is kept in two
 * fields so it survives a restart.
 */
package com.evsanix.agent.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.BaseActivity;

import java.io.IOException;

public class CropperActivity extends BaseActivity {
	
	/**
	 * Filled in by ViewUtils.inject in onCreate, so it is null before that call.
	 */
	@ViewInject(R.id.tv_header_title)
	TextView title;

	@Override
	public String pageName() {
		return "剪裁";
	}

	// Private Constants ///////////////////////////////////////////////////////

	private static final String ASPECT_RATIO_X = "ASPECT_RATIO_X";
	private static final String ASPECT_RATIO_Y = "ASPECT_RATIO_Y";
	private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
	/**
	 * Spinner position used at start-up and passed to setGuidelines.
	 */
	private static final int ON_TOUCH = 1;
	private static final int ROTATE_NINETY_DEGREES = 90; // 顺时针旋转90度。

	// Instance variables ////////////////////////////////////////////////////

	private int mAspectRatioX = DEFAULT_ASPECT_RATIO_VALUES;
	private int mAspectRatioY = DEFAULT_ASPECT_RATIO_VALUES;

	boolean image_fromalbum;
	String path;
	Bitmap sourceBitmap;

	// Saves the state upon rotating the screen/restarting the activity
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putInt(ASPECT_RATIO_X, mAspectRatioX);
		bundle.putInt(ASPECT_RATIO_Y, mAspectRatioY);
	}

	// Restores the state upon rotating the screen/restarting the activity
	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		mAspectRatioX = bundle.getInt(ASPECT_RATIO_X);
		mAspectRatioY = bundle.getInt(ASPECT_RATIO_Y);
	}

	// Sets initial aspect ratio to 10/10, for demonstration purposes
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cropper);
		ViewUtils.inject(this);
		
		//Init Data & View
		title.setText("剪裁");

		image_fromalbum = getIntent()
				.getBooleanExtra("image_fromalbum", false);
		int aX = getIntent().getIntExtra("aspectX", DEFAULT_ASPECT_RATIO_VALUES);
		int aY = getIntent().getIntExtra("aspectY", DEFAULT_ASPECT_RATIO_VALUES);//{aX,aY}的最大值不能大于100

		// Scales the larger side down to 100 and keeps the ratio, with integer division. For
		// example 300:150 gives aY = 150*100/300 = 50, so 100:50.
		if (Math.max(aX, aY) > 100) {
			if (aX > aY) {
				aY = aY * 100 / aX;
				aX = 100;
			} else {
				aX = aX * 100 / aY;
				aY = 100;
			}
		}

		final int aspectX = aX, aspectY = aY;
		boolean debug = getIntent().getBooleanExtra("debug", false);
		// Without the "debug" extra, the panel holding the ratio and guideline controls is hidden.
		if (!debug) {
			findViewById(R.id.debug).setVisibility(View.GONE);
		}

		final CropImageView cropImageView = (CropImageView) findViewById(R.id.CropImageView);

		final SeekBar aspectRatioXSeek = (SeekBar) findViewById(R.id.aspectRatioXSeek);
		final SeekBar aspectRatioYSeek = (SeekBar) findViewById(R.id.aspectRatioYSeek);
		final ToggleButton fixedAspectRatioToggle = (ToggleButton) findViewById(R.id.fixedAspectRatioToggle);
		final Spinner showGuidelinesSpin = (Spinner) findViewById(R.id.showGuidelinesSpin);
		///////////////////// load sourceBitmap = 要修好的图///////////////////////////////
		try {
			// Album images come in as a Uri that has to be turned into a path; otherwise the
			// caller passes the path directly.
			if (image_fromalbum) {
				Uri u = getIntent().getParcelableExtra("Uri");
				path = BitmapTool.getPathFromUri(this, u);
			} else {
				path = getIntent().getStringExtra("path");
			}
			Log.e("temp-------", path);
			sourceBitmap = BitmapTool.loadBigBitmap(this, path);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError oom) {
			Toast.makeText(this, "请关闭无用程序后再试", Toast.LENGTH_LONG).show();

		}

		if (sourceBitmap == null) {
			Toast.makeText(this, "无法加载图片", Toast.LENGTH_LONG).show();
			// finish() only asks for the activity to close, so the rest of onCreate still runs
			// with a null bitmap.
			this.finish();
		}
		
		cropImageView.setImageBitmap(sourceBitmap);
		
		// The bars stay disabled until the fixed-ratio toggle is checked.
		aspectRatioXSeek.setEnabled(false);
		aspectRatioYSeek.setEnabled(false);

		showGuidelinesSpin.setSelection(ON_TOUCH); // 默认touch时显示guidelines.
		///////////////////////////////////////////////////////////////////////
		// 旋转 提供了一个顺时针90度旋转的button

		Button bt_rotate = (Button) findViewById(R.id.Button_rotate);
		bt_rotate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cropImageView.rotateImage(ROTATE_NINETY_DEGREES);
			}
		});

		// Fixed Aspect Ratio Toggle Button
		fixedAspectRatioToggle
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						cropImageView.setFixedAspectRatio(isChecked);
						// When toggle is Off, disable SeekBar for aspectRatio
						if (isChecked) {
							aspectRatioXSeek.setEnabled(true);
							aspectRatioYSeek.setEnabled(true);
						} else {
							aspectRatioXSeek.setEnabled(false);
							aspectRatioYSeek.setEnabled(false);
						}
					}
				});
		// Set after the listener is attached, so turning the toggle on also enables the bars; if
		// the extra is false, the bars stay disabled from the calls above.
		fixedAspectRatioToggle.setChecked(getIntent().getBooleanExtra("fixedaspectratio", false));

		// Aspect Ratio X
		cropImageView.setAspectRatio(mAspectRatioX, DEFAULT_ASPECT_RATIO_VALUES); // default
																					// 10
																					// ,10
		final TextView aspectRatioX = (TextView) findViewById(R.id.aspectRatioX);

		aspectRatioXSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					// The field is updated before setAspectRatio, so it keeps the new value even
					// when that call throws and the error is swallowed.
					mAspectRatioX = progress;
					cropImageView.setAspectRatio(progress, mAspectRatioY);
					aspectRatioX.setText(" " + progress);
				} catch (IllegalArgumentException e) {
				}
			}
		});
		// Setting the progress after the listener is attached sends the value to the view and the
		// label. Mid-setup the Y field is still 10, so an incoming 16:9 first applies 16:10, then
		// 16:9 once the Y bar is set.
		aspectRatioXSeek.setProgress(aspectX);
		// Aspect Ratio Y
		final TextView aspectRatioY = (TextView) findViewById(R.id.aspectRatioY);

		aspectRatioYSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					mAspectRatioY = progress;
					cropImageView.setAspectRatio(mAspectRatioX, progress);
					aspectRatioY.setText(" " + progress);
				} catch (IllegalArgumentException e) {
				}
			}
		});
		aspectRatioYSeek.setProgress(aspectY);

		// ShowGuidelines Spinner
		showGuidelinesSpin
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// The spinner position is passed on as the guideline mode, so the order of
						// the spinner items must match the modes CropImageView accepts.
						cropImageView.setGuidelines(pos); // 决定是否显示格线。
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// Cropping Button
		Button cropButton = (Button) findViewById(R.id.Button_crop);
		cropButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the crop panel and shows the preview; croppedImage is what ok() later
				// saves.
				findViewById(R.id.crop).setVisibility(View.GONE);
				findViewById(R.id.preview).setVisibility(View.VISIBLE);
				croppedImage = cropImageView.getCroppedImage();
				ImageView image = (ImageView) findViewById(R.id.croppedImageView);
				image.setImageBitmap(croppedImage);
			}
		});
	} /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		// onCreate end

	Bitmap croppedImage;

	// 取消裁剪重新来
	public void cancel(View v) {
		findViewById(R.id.crop).setVisibility(View.VISIBLE);
		findViewById(R.id.preview).setVisibility(View.GONE);
	}

	// 确认 - 保存图片并返回
	public void ok(View view) {
		Toast.makeText(this, "正在保存图片", Toast.LENGTH_LONG).show();
		setResult(RESULT_OK, new Intent().putExtra("data",
				BitmapTool.saveBitmap(this, croppedImage)));
		finish();
	}

	/**
	 * Walks the view tree recursively; EditText and Button both extend TextView, so the cast is
	 * valid for all three checks.
	 */
	public void setFont(ViewGroup group, Typeface font) {
		int count = group.getChildCount();
		View v;
		for (int i = 0; i < count; i++) {
			v = group.getChildAt(i);
			if (v instanceof TextView || v instanceof EditText
					|| v instanceof Button) {
				((TextView) v).setTypeface(font);
			} else if (v instanceof ViewGroup)
				setFont((ViewGroup) v, font);
		}
	}

	/**
	 * Rotates by angle degrees with filtering; if createBitmap hands back the same object, the
	 * input bitmap is returned.
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		Bitmap rotated = null;
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		if (rotated != null && rotated != bitmap)
			return rotated;
		else
			return bitmap;
	}

	/**
	 * Turns the EXIF orientation into clockwise degrees (90, 180 or 270); any other value, a
	 * flipped orientation, or an IOException gives 0.
	 */
	public static int readPictureDegree(String imagePath) {
		int imageDegree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(imagePath);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				imageDegree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				imageDegree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				imageDegree = 270;
				break;
			default:
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imageDegree;
	}
}
