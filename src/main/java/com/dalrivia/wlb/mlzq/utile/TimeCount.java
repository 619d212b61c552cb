/*
 * Drives a button through a resend countdown. While the timer runs, each tick greys the button,
 * makes it unclickable and shows the seconds left. When it ends, the button shows "重新发送" again,
 * becomes clickable and gets a yellow fill.
 */
package com.dalrivia.wlb.mlzq.utile;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.Button;

import com.dalrivia.wlb.R;

public class TimeCount extends CountDownTimer{
    Button button;
    public TimeCount(long millisInFuture, long countDownInterval,Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }
    ///计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {

        button.setBackgroundResource(R.drawable.shape_gradient_grey_cir);
        button.setTextColor(Color.parseColor("#666666"));
        button.setClickable(false);
        button.setGravity(Gravity.CENTER);
        // Integer division rounds down, so 4999 ms left shows as "4s".
        button.setText(millisUntilFinished /1000+"s");

    }
    //计时完毕的方法
    @Override
    public void onFinish() {
        //重新给Button设置文字
        button.setText("重新发送");
        button.setEnabled(true);
        button.setClickable(true);//设置可点击
        // mutate() stops the yellow fill from reaching other views that share this drawable. The
        // cast needs the background to be a GradientDrawable when the timer finishes.
        GradientDrawable myGrad=(GradientDrawable)button.getBackground().mutate();
        myGrad.setColor(Color.parseColor("#ffd213"));

      }
}
