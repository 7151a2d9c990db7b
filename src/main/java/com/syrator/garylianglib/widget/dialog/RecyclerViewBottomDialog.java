/*
 * A bottom sheet for picking one CategoryDto from a PickValueView wheel. setData fills the wheel,
 * preselects the first item and records its id and name in id_2 and content. The wheel's change
 * callback keeps those two fields in step with the current pick. Submit hands them to
 * OnClickSubmitListener and dismisses, while cancel only dismisses.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.entity.CategoryDto;
import com.syrator.garylianglib.widget.cusview.pickview.PickValueView;

import java.util.List;

public class RecyclerViewBottomDialog extends BaseBottomDialog {

    public TextView tvTitle, tvSubmit, tvCancel;
    public PickValueView pv;
    public String mTitle;
    public List<CategoryDto> data;
    public int peopleNum = 0;

    public String content;
    public OnClickSubmitListener mListener;
    /**
     * Id of the current pick, sent with content on submit. It is 0 and content is null until
     * setData runs.
     */
    public long  id_2;
    public RecyclerViewBottomDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }


    @Override
    public int getContentViewId() {
        return R.layout.layout_reyclerview_dialog;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        pv = findViewById(R.id.pv_data);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Submit reports the current pick even if the user never moved the wheel,
                    // because setData preset it to the first item.
                    mListener.onSubmit(id_2,content);
                }
                dismiss();
            }
        });


    }


    @Override
    public void onShow(DialogInterface dialog) {
        if (mTitle != null) {
            tvTitle.setText(mTitle);
        }
    }


    /**
     * Needs a non-empty list and pv already assigned by initView, since initPv reads element 0 and
     * calls into pv.
     */
    public void setData(List<CategoryDto> data) {
        this.data = data;
        initPv();
    }


    private void initPv() {
        // Copied into an array because setValueData takes an array of values plus the default
        // item, here stu[0].
        CategoryDto stu[] = new CategoryDto[data.size()];
        for (int i = 0; i < data.size(); i++) {
            stu[i] = data.get(i);
        }
        id_2 =data.get(0).getId();
        content=data.get(0).getName();
        //第一个参数：要显示的数据；第二个参数：默认选中的项
        pv.setValueData(stu, stu[0]);
        //在PickValueView.onSelectedChangeListener()写逻辑代码
        id_2 =stu[0].getId();
        content=stu[0].getName();
        pv.setOnSelectedChangeListener(new PickValueView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickValueView pickValueView, final Object value1, Object value2, Object value3) {
                // Only the first wheel value is used. The cast relies on the wheel holding the
                // CategoryDto array passed to setValueData.
                CategoryDto dto = (CategoryDto) value1;
                id_2 =dto.getId();
                content=dto.getName();

            }
        });

    }


    public void setTitle(String title) {
        mTitle = title;
    }

    public void setListener(OnClickSubmitListener listener) {
        mListener = listener;
    }

    public interface OnClickSubmitListener {
        void onSubmit( long id,String content);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


}
