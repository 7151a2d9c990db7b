/*
 * Shows a dialog for editing an existing quantity and reports the new value through
 * OnUpdateCountListener when the user confirms. The caller sets count and stock through the
 * setters before showing; onShow draws the minus and plus icons from them and writes count into
 * the field. initView wires the cancel, confirm, minus and plus clicks, plus a text watcher that
 * copies typed numbers into count. When type is 1, plus is capped at stock and confirm rejects
 * counts above it; other types have no upper limit.
 */
package com.selrolin.goodmett.module_shop.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrolin.goodmett.module_shop.R;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class UpdateCountDialog extends BaseDialog {

    public TextView tvNo;
    public TextView tvYes;
    public ImageView ivSub;
    public ImageView ivAdd;
    public EditText etCount;

    /**
     * Current quantity, shared by the clicks, the watcher and confirm; it stays 0 until setCount
     * is called or text is parsed.
     */
    public int count;
    /**
     * Only consulted when type is 1; it defaults to 0, in which case plus only shows the stock
     * toast.
     */
    public int stock;
    public int type;

    public UpdateCountDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getContentViewId() {
        // The layout comes from this id, so getContentView returns null.
        return R.layout.dialog_common_update_count;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
        tvNo = (TextView) findViewById(R.id.tv_no);
        tvYes = (TextView) findViewById(R.id.tv_yes);
        ivSub = (ImageView) findViewById(R.id.tv_jian);
        ivAdd = (ImageView) findViewById(R.id.add_iv);
        etCount = (EditText) findViewById(R.id.tv_current_num);

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in the same order as GoodsDialog's confirm: empty text, then
                // count below 1, then the type 1 stock cap.
                if (StringUtil.isEmpty(etCount.getText().toString())) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_21));
                } else if (count < 1) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_22));
                } else if (type == 1 && count > stock) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_25));
                } else {
                    if (listener != null) {
                        // The reported value is re-parsed from the field rather than taken from
                        // count. The two agree whenever the watcher managed to parse the text, and
                        // a parse failure ends the click with no callback.
                        int parsed;
                        try {
                            parsed = Integer.parseInt(etCount.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                        listener.onCountUpdated(parsed);
                    }
                }
            }
        });

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 the click only greys the minus icon. After a decrement the plus icon is set
                // to enabled without checking stock.
                if (count > 1) {
                    count--;
                    etCount.setText("" + count);
                    ivAdd.setImageResource(R.drawable.icon_home_add_enable);
                } else {
                    ivSub.setImageResource(R.drawable.icon_home_sub_disable);
                }
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In type 1, when count has reached stock a toast is shown and count stays, so
                // stock 2 with count 2 gives the toast. Otherwise count rises and the plus icon
                // greys once count equals stock.
                if (type == 1) {
                    if (count >= stock) {
                        ToastUtils.show("库存不足");
                    } else {
                        count++;
                        etCount.setText("" + count);
                        ivSub.setImageResource(count > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);
                        ivAdd.setImageResource(count < stock ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
                    }
                } else {
                    count++;
                    etCount.setText("" + count);
                    ivSub.setImageResource(count > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);
                }
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text leaves count unchanged. For types other than 1 the plus
                // icon is left as it was.
                if (StringUtil.isNotEmpty(etCount.getText().toString().trim())) {
                    try {
                        UpdateCountDialog.this.count = Integer.parseInt(etCount.getText().toString().trim());
                        ivSub.setImageResource(count > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);
                        if (type == 1) {//按库存限制加
                            ivAdd.setImageResource(count < stock ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Both icons are drawn from the values set before showing. The setText that follows also
        // runs the watcher, which redraws them from the parsed text.
        ivSub.setImageResource(count > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);

        if (type == 1) {//按库存限制加
            ivAdd.setImageResource(count < stock ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
        } else {
            ivAdd.setImageResource(R.drawable.icon_home_add_enable);
        }

        etCount.setText("" + count);
    }

    /**
     * Call before showing so the field and icons start from this value; the watcher overwrites it
     * as the user types.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Only affects type 1, where onShow, the plus click, the watcher and confirm all read it.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Receives the confirmed quantity; the confirm click does not dismiss the dialog after calling
     * it.
     */
    public OnUpdateCountListener listener;

    public interface OnUpdateCountListener {
        void onCountUpdated(int count);
    }

    public void setOnUpdateCountListener(OnUpdateCountListener listener) {
        this.listener = listener;
    }

}
