/*
 * Holds the search screen's input field, back button, top view, empty-state view, list and refresh
 * layout; this binding declares no variables. The constructor receives seven views and stores six;
 * the top-bar LinearLayout is not kept.
 */
package com.selrolin.goodmett.module_mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShelvesSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View topView;

  @NonNull
  public final View layoutNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order is fixed by the subclass's casts from the bindings array, so any
   * reordering here needs matching edits there.
   */
  public ActivityShelvesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView backButton, View layoutNull, LinearLayout topBar,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.topView = topView;
    this.layoutNull = layoutNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
