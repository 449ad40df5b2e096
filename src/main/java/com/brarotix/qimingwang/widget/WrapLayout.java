/*
 * Builds a flowing row layout of clickable text labels that wraps onto new lines when the next
 * child would overflow the available width. The setData overloads turn strings into TextView or
 * Button children according to the current style, and each child reports clicks through the
 * registered MarkClickListener. onMeasure sums line widths and heights to size the group, and
 * onLayout repeats the same wrapping rule, records each line's views and height, then places
 * children left to right, top to bottom.
 */
package com.brarotix.qimingwang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarotix.qimingwang.R;

import java.util.ArrayList;
import java.util.List;

public class WrapLayout extends ViewGroup {

	private static final String TAG = "WrapLayout";
	/**
	 * Values compared against style in createChild; style starts at 0, which equals
	 * TEXTVIEW_STYLE.
	 */
	public static  int BUTTON_STYLE=1;
	public static  int TEXTVIEW_STYLE=0;
	/**
	 * Read at click time, so a listener set after setData still receives clicks.
	 */
	private MarkClickListener markClickListener;
	private int style;

	public WrapLayout(Context context) {
		super(context);
	}
	public WrapLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public WrapLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setData(String[] marks, String tag, Context context, int textSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight, int marginBottom) {
		createChild(marks, tag, context, textSize, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginTop, marginRight, marginBottom);
	}

	/**
	 * A null list becomes a null array, which adds no children; each call appends to any existing
	 * children rather than replacing them.
	 */
	public void setData(List<String> marks, String tag, Context context, int textSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight, int marginBottom) {
		String[] data = null;
		if (marks != null) {
			int size = marks.size();
			data = new String[size];
			for (int index = 0; index < size; index++) {
				data[index] = marks.get(index);
			}
		}
		setData(data, tag, context, textSize, paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginTop, marginRight, marginBottom);
	}

	private void createChild(String[] marks, String tag, final Context context, int textSize, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop, int marginRight, int marginBottom) {
		if (marks != null) {
			for (String mark : marks) {
				View btn = null;

				// Call setStyle before setData, because the style is read once per child when it
				// is created.
				if(style==TEXTVIEW_STYLE){
					TextView tv=new TextView(context);
					tv.setGravity(Gravity.CENTER);
					tv.setText(mark);
					tv.setTextSize(textSize);
					btn = tv;
				}else if(style==BUTTON_STYLE){
					Button button=new Button(context);
					button.setGravity(Gravity.CENTER);
					button.setText(mark);
					button.setTextSize(textSize);
					btn = button;
				}
				btn.setTag(tag);
				btn.setClickable(true);
				btn.setBackgroundResource(R.drawable.rectangle);
				// Padding is converted from dip to pixels, while the margins below are applied as
				// given.
				btn.setPadding(dip2px(context, paddingLeft), dip2px(context, paddingTop), dip2px(context, paddingRight), dip2px(context, paddingBottom));
				MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
				btn.setLayoutParams(params);
				// A final copy lets the anonymous listener pass the created view itself to
				// clickMark.
				final View finalBtn = btn;
				btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (markClickListener != null) {
							markClickListener.clickMark(finalBtn);
						}
					}
				});
				this.addView(btn);
			}
		}
	}

	public void setMarkClickListener(MarkClickListener markClickListener) {
		this.markClickListener = markClickListener;
	}

	/**
	 * Rounds to the nearest pixel, for example 10 dip at density 1.5 gives 15.5, which truncates
	 * to 15.
	 */
	private int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * @param attrs
	 * @return ViewGroup.MarginLayoutParams
	 * 自定义属性
	 */
	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and
		// onLayout depend on.
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthModle = MeasureSpec.getMode(widthMeasureSpec);
		int heightModle = MeasureSpec.getMode(heightMeasureSpec);
		int widthsize = MeasureSpec.getSize(widthMeasureSpec);
		int heightsize = MeasureSpec.getSize(heightMeasureSpec);
		int childcount = getChildCount();
		int widthLine = 0;
		int heightLine = 0;
		int width = 0;
		int height = 0;
		for (int i = 0; i < childcount; i++) {
			View childView = getChildAt(i);
			measureChild(childView, widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams marginLayout = (MarginLayoutParams) childView.getLayoutParams();
			int layoutwidth = childView.getMeasuredWidth() + marginLayout.leftMargin + marginLayout.rightMargin;
			int layoutheight = childView.getMeasuredHeight() + marginLayout.topMargin + marginLayout.bottomMargin;
			// Wraps when the child plus its margins would pass the spec width; for example, with
			// width 300, children 120 and 120 share a line and a third child of 100 starts line
			// two.
			if (widthLine + layoutwidth > widthsize) {
				width = Math.max(width, widthLine);
				height += heightLine;
				widthLine = layoutwidth;
				heightLine = layoutheight;
			} else {
				widthLine = widthLine + layoutwidth;
				heightLine = Math.max(heightLine, layoutheight);
			}
			// The last line is never closed by a wrap, so its width and height are added here.
			if (i == childcount - 1) {
				width = Math.max(width, widthLine);
				height += heightLine;
			}


		}
		// An EXACTLY spec keeps the parent's size; otherwise the computed content size is used,
		// even if the parent sent AT_MOST.
		setMeasuredDimension(widthModle == MeasureSpec.EXACTLY ? widthsize : width, heightModle == MeasureSpec.EXACTLY ? heightsize : height);

	}

	/**
	 * Rebuilt on every layout pass: one view list per line, with mLineHeight holding each line's
	 * tallest child plus vertical margins.
	 */
	private List<List<View>> mAllViews = new ArrayList<List<View>>();
	private List<Integer> mLineHeight = new ArrayList<Integer>();

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		//清空
		mAllViews.clear();
		mLineHeight.clear();
		int width = getWidth();
		int childcount = this.getChildCount();
		int linewidth = 0;
		int measuredHeight = 0;
		List<View> lineViews = new ArrayList<View>();
		for (int i = 0; i < childcount; i++) {
			View childView = this.getChildAt(i);
			MarginLayoutParams marginLayout = (MarginLayoutParams) childView.getLayoutParams();
			int childWidth = childView.getMeasuredWidth();
			int childHeight = childView.getMeasuredHeight();
			// Same test as onMeasure, but against getWidth(), so lines match the measured grouping
			// when the final width equals the measure spec.
			if (linewidth + childWidth + marginLayout.leftMargin + marginLayout.rightMargin > width) {
				//准备换行
				mLineHeight.add(measuredHeight);
				//保存当前的view
				mAllViews.add(lineViews);
				lineViews = new ArrayList<View>();
				linewidth = 0;
				measuredHeight = 0;
			}
			linewidth += childWidth + marginLayout.leftMargin + marginLayout.rightMargin;
			measuredHeight = Math.max(measuredHeight, childHeight + marginLayout.topMargin + marginLayout.bottomMargin);
			lineViews.add(childView);

		}
		//最后一行没有添加
		mLineHeight.add(measuredHeight);
		mAllViews.add(lineViews);

		int left = 0;
		int top = 0;
		int lineNum = mAllViews.size();
		for (int i = 0; i < lineNum; i++) {
			lineViews = mAllViews.get(i);
			measuredHeight = mLineHeight.get(i);
			for (int j = 0; j < lineViews.size(); j++) {
				View childView = lineViews.get(j);
				// GONE children were still grouped into lines above; only their placement is
				// skipped and left is not advanced for them.
				if (childView.getVisibility() == View.GONE) {
					continue;
				}
				MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
				int lc = left + layoutParams.leftMargin;
				int tc = top + layoutParams.topMargin;
				int rc = lc + childView.getMeasuredWidth();
				int bc = tc + childView.getMeasuredHeight();
				childView.layout(lc, tc, rc, bc);
				left += childView.getMeasuredWidth() + layoutParams.rightMargin + layoutParams.leftMargin;
			}
			left=0;
			// Each line starts at x 0 and moves down by that line's recorded height.
			top += measuredHeight;
		}


	}

	public interface MarkClickListener {
		void clickMark(View view);
	}

	/**
	 * Affects only children created by later setData calls.
	 */
	public void setStyle(int style) {
		this.style=style;
	}
}
