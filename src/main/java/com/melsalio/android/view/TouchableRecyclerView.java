/*
 * A RecyclerView that watches raw touch gestures and, when a drag moves past the device's scaled
 * edge slop on both axes, asks a TopicListAdapter adapter to close its open swipe rows. The press
 * position is stored on ACTION_DOWN and compared on each ACTION_MOVE, and every event is then
 * handed to the normal RecyclerView handling, so scrolling still works.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.melsalio.android.adapter.TopicListAdapter;

public class TouchableRecyclerView extends RecyclerView {

	private Context context;

	public TouchableRecyclerView(Context context) {
		this(context, null);
	}

	public TouchableRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TouchableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Every constructor chains down to here, so the slop is read exactly once per instance.
		initTouchSlop(context);
	}

	int touchSlop;
	private int downX, downY;

	private void initTouchSlop(Context context) {
		this.context = context;
		// Uses the edge slop from ViewConfiguration, scaled to the screen density.
		touchSlop = ViewConfiguration.get(this.context).getScaledEdgeSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downX = (int) event.getX();
			downY = (int) event.getY();
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Both distances are measured from the press position; the swipe fires only when x and
			// y have each moved more than the slop.
			if (Math.abs(downX - x) > touchSlop && Math.abs(y - downY) > touchSlop) {
				// Runs on every qualifying move event, so one drag can call closeOpenedSwipes many
				// times.
				onEdgeSwipe();
			}
			break;
		}
		}
		// The swipe check never consumes the event; the result is always whatever RecyclerView
		// returns.
		return super.onTouchEvent(event);
	}

	public void onEdgeSwipe() {
		// Does nothing when no adapter is set or the adapter is another type.
		if (getAdapter() == null || !(getAdapter() instanceof TopicListAdapter)) {
		} else {
			TopicListAdapter adapter = (TopicListAdapter) getAdapter();
			adapter.closeOpenedSwipes();
		}

	}
}
