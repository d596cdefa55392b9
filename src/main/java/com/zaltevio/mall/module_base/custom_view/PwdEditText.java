/*
 * Draws a fixed row of input boxes over an EditText and shows typed characters in them as text or
 * as dots. The constructor reads the password, line and length options plus a stroke width and
 * prepares the paints. onTextChanged stores the text and its length and requests a redraw. onDraw
 * paints a white background over the normal rendering, draws one rounded box per allowed character
 * and outlines the box at the current length as the next position. It then draws one character or
 * dot per typed character. When the length reaches PWD_LENGTH, the registered
 * OnInputFinishListener receives the full text.
 */
package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaltevio.mall.module_base.R;

/**
 * 说明：自定义密码框
 * 知识点：
 *      1. 思路，密码框显示由下面的方框和上面的密码动点构成，最重要的是对于这些密码动点设置，分为明文密码，暗文小圆点密码
 *      2. 多利用 "... ... split()"进行明文密码设置
 */
public class PwdEditText extends AppCompatEditText {

    private final int PWD_SPACING = 90;                        // 密码框 之间的间隔
    private final int PWD_SIZE = 10;
    /**
     * Number of boxes; the length attribute overwrites it, with 4 as the default.
     */
    private int PWD_LENGTH = 4;                        // 密码长度，默认为4
    /**
     * Length of the latest text; it selects the highlighted box and sets how many characters
     * onDraw draws.
     */
    private int mInputLength;                              // 输入长度，用于回调判断

    private boolean isPassword = false;                    // 是否为密码
    private boolean isLine = false;                        // 是否为底线
    private Paint mPwdPaint;                               // 密码点画笔
    private Paint mPwdPaintText;                           // 正常文本画笔
    private Paint mRectPaint;                              // 框画笔
    private int mHeight;
    private int mWidth;
    private String text;
    private int StrokeWidth;                               // 框的边框宽度
    private RectF mRect;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context content = context;

        TypedArray ta = content.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        TypedArray ta0 = content.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);		// 获取属性值
        isPassword = ta0.getBoolean(R.styleable.PasswordEditText_password, false);
        isLine = ta0.getBoolean(R.styleable.PasswordEditText_line, false);
        PWD_LENGTH = ta0.getInteger(R.styleable.PasswordEditText_length, 4);
        // Defaults to 1 dp converted to pixels when the attribute is absent.
        StrokeWidth = ta.getDimensionPixelSize(R.styleable.PwdEditText_strokeWidths, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));      // 设置框的边框宽度
        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.parseColor("#cc0099"));
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);

        mPwdPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPwdPaintText.setColor(Color.parseColor("#3D3D3D"));
        mPwdPaintText.setTextSize(48.0f);
        mPwdPaintText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        mRectPaint = new Paint();
        // With the line option, boxes are outlined; otherwise mRectPaint keeps the default fill
        // style and the boxes are solid grey.
        if (isLine) {
            mRectPaint.setStyle(Paint.Style.STROKE);
            mRectPaint.setColor(Color.parseColor("#D8D8D8"));
            mRectPaint.setStrokeMiter(StrokeWidth);
            mRectPaint.setAntiAlias(true);
        } else {
            mRectPaint.setColor(Color.parseColor("#D8D8D8"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        // Example: a width of 1000 with 4 boxes gives (1000 - 3 * 90) / 4 = 182, so the boxes
        // start at 1, 273, 545 and 817.
        int singleLength = (mWidth - (PWD_LENGTH - 1) * PWD_SPACING) / PWD_LENGTH; // 每格的长度

        // 画背景 (顺便重置画布)
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.color_white));
        canvas.drawRect(0, 0, mWidth, mHeight, backgroundPaint);

        // 设置密码框背景
        for(int a=0; a<PWD_LENGTH; a++) {
            int j = (singleLength + PWD_SPACING)*a + 1;
            mRect = new RectF(j, 2, j + singleLength, mHeight - 2);
            canvas.drawRoundRect(mRect, 9.0f, 9.0f, mRectPaint);
            // Once every box is filled no index matches, so no box is highlighted.
            if(a == mInputLength) {
                Paint forcusPaint = new Paint();
                forcusPaint.setStyle(Paint.Style.STROKE);
                forcusPaint.setColor(Color.parseColor("#007AFF"));
                forcusPaint.setStrokeMiter(StrokeWidth);
                forcusPaint.setAntiAlias(true);
                canvas.drawRoundRect(mRect, 9.0f, 9.0f, forcusPaint);
            }
        }

        // 绘制字符 ..
        int j = 0;
        while(j < mInputLength) {
            // Offset 16 pixels left of and below the box centre; for box 0 in the example, x = 91
            // - 16 = 75.
            int x = (singleLength/2 + (singleLength+PWD_SPACING)*j) - 16;		// 文字从矩形中间开始
            int y = mHeight/2 + 16;
            if(!isPassword) {				// 是明文文本
                canvas.drawText(text.split("")[j], x, y, mPwdPaintText);
            } else {				// 密码形式
                canvas.drawCircle(x, y, PWD_SIZE, mPwdPaint);
            }
            j++;
        }
    }

    /**
     * 自带回调函数，当前输入框内容有变化时调用
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int before,
                                 int count) {
        super.onTextChanged(text, start, before, count);

        mInputLength = text.toString().length();
        this.text = text.toString();
        invalidate();  					// 刷新界面

        // Fires on every change that leaves exactly PWD_LENGTH characters, including edits that
        // return to that length.
        if(mInputLength == PWD_LENGTH && mOnInputFinishListener != null) {
            mOnInputFinishListener.onInputFinish(text.toString());
        }
    }

    public interface OnInputFinishListener {
        abstract void onInputFinish(String text);
    }
    private OnInputFinishListener mOnInputFinishListener;

    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        mOnInputFinishListener = onInputFinishListener;
    }
}
