package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * 获取验证码的button封装，带倒计时功能
 */
public class TimerButton extends TextView {

	private MyCount mc;
	private Context mctx;

	/**
	 * This constructor skips the default text, colours and padding that the attribute constructor
	 * sets.
	 */
	public TimerButton(Context context) {
		super(context);
		this.mctx = context;
	}

	public TimerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mctx = context;
		setText(mctx.getString(R.string.member_get_captcha));
		setBackgroundColor(getResources().getColor(
				R.color.member_btn_background));
		setTextColor(Color.WHITE);
		// Padding is in raw pixels, not dp.
		setPadding(10, 10, 10, 10);
	}

	/**
	 * Each call creates a new timer. finish() can only cancel the most recent one.
	 */
	public void start(long millisInFuture, long countDownInterval) {
		mc = new MyCount(millisInFuture, countDownInterval);
		mc.start();
	}

	/**
	 * Restores the initial enabled state, colour and text, and stops the latest countdown.
	 */
	public void finish() {
		setEnabled(true);
		setBackgroundColor(getResources().getColor(
				R.color.member_btn_background));

		if (mc != null) {
			mc.cancel();
		}

		setText(mctx.getString(R.string.member_get_captcha));
	}

	class MyCount extends CountDownTimer {

		/**
		 * @param millisInFuture
		 *            The number of millis in the future from the call to
		 *            {@link #start()} until the countdown is done and
		 *            {@link #onFinish()} is called.
		 * @param countDownInterval
		 *            The interval along the way to receive
		 *            {@link #onTick(long)} callbacks.
		 */
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		// 计时完毕后触发
		@Override
		public void onFinish() {
			setEnabled(true);
			setBackgroundColor(getResources().getColor(
					R.color.member_btn_background));

			// The width is read before setText and reapplied after it, so the button keeps its
			// size when the label length changes.
			int width = TimerButton.this.getWidth();
			setText(mctx.getString(R.string.member_resend));
			setWidth(width);
		}

		// 计时过程中显示
		@Override
		public void onTick(long millisUntilFinished) {
			setEnabled(false);
			setBackgroundColor(Color.GRAY);

			int width = TimerButton.this.getWidth();
			// Integer division shows whole seconds, e.g. 59500 ms displays "59".
			setText(millisUntilFinished / 1000 + "");
			setWidth(width);
		}

	}

}
