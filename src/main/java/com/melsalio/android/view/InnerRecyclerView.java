/*
 * RecyclerView subclass that only passes each of its three constructors to RecyclerView and adds
 * no behavior.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class InnerRecyclerView extends RecyclerView {
  public InnerRecyclerView(Context context) {
    super(context);
  }

  public InnerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InnerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
