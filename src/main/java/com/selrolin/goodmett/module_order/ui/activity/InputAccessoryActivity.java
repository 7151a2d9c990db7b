/*
 * Lets the user pick a first-level and then a second-level category from bottom-sheet dialogs,
 * type some text, and open a search result screen with both. Opening the screen sets the click
 * handler and, when the network check passes, asks the action for first-level categories. The two
 * observers receive lists from the action: the parent list is only cached, while the child list
 * opens a dialog at once. A dialog choice writes into parentId or childId, and the confirm button
 * reads them.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.databinding.ActivityInputAccessoryBinding;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CategoryDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.RecyclerViewBottomDialog;

import java.util.List;

@Route(path = "/module_order/ui/InputAccessoryActivity")
public class InputAccessoryActivity extends DatabingBaseActivity<OrderAction, ActivityInputAccessoryBinding> {

    public List<CategoryDto> categories;
    public RecyclerViewBottomDialog bottomDialog;
    /**
     * Zero means nothing is selected. Choosing a new parent resets childId to zero.
     */
    public long parentId, childId; //一级分类 二级分类id
    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.order_text_1));
        fetchData();
    }

    public final void fetchData() {
        if (CheckNetwork.checkNetwork2(mContext))
            baseAction.loadParentChannels();
    }
    /**
     * 获取一级分类
     */
    @Override
    public void initEventRespone() {
        // The parent list is only stored here, so the dialog appears on the next tap of tv_parent.
        // If the payload is not a List, the cast throws and the payload goes to loadJson instead.
        registerObserver("EVENT_KEY_ORDER_PARENT_CHANNEL", Object.class).observe(this, (o) ->{
            try {
                categories = (List<CategoryDto>) o;
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

    /**获取二级分类*/

        registerObserver("EVENT_KEY_ORDER_CHILDREN_CHANNEL", Object.class).observe(this, (o) ->{
            try {
                showChildCategories((List<CategoryDto>) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    /**
     * 显示二级分类
     * @param dtos
     */
    public final void showChildCategories(List<CategoryDto> dtos){
        showCategoryDialog(2,dtos);
    }

    public class EventClick {
        public void onClick(View v){
            int id = v.getId();
            if(id == R.id.tv_parent){
                // With no cached list, a tap reloads the categories instead of opening a dialog,
                // so the user has to tap again once the data arrives.
                if(CollectionsUtils.isEmpty(categories)) fetchData();
                else
                    showCategoryDialog(1, categories);
            }else if (id == R.id.tv_son){
                // Child categories are requested only after a parent is picked; otherwise a toast
                // is shown.
                if(parentId > 0) {
                    if(CheckNetwork.checkNetwork2(mContext))
                        baseAction.loadChildChannels(parentId);
                }else
                    showNormalToast(ResUtil.getString(R.string.order_text_6));
            }else if(id == R.id.tv_confirm){
                Postcard postcard = ARouter.getInstance().build("/module_order/ui/FindResultActivity");
                postcard.withString("model", binding.editText.getText().toString());
                // A chosen child takes priority. For example, parent 5 with no child sends cid 5,
                // while parent 5 with child 12 sends 12.
                postcard.withLong("cid", childId>0?childId:parentId);
                postcard.navigation();
            }

        }
    }

    /**
     * @param type 1显示一级目录 2显示二级目录
     * @param dtos
     */
public final void showCategoryDialog(int type, List<CategoryDto> dtos){
        // A new dialog is built on every call, and the field then points to the latest one.
        bottomDialog = new RecyclerViewBottomDialog(this);
        bottomDialog.setData(dtos);
        bottomDialog.setListener(new RecyclerViewBottomDialog.OnClickSubmitListener() {
            @Override
            public void onSubmit(long id, String title) {
                if(type == 1) {
                    binding.textSecondary.setText(title);
                    parentId = id;
                    // Clearing the child id and its label keeps a child from the previously chosen
                    // parent from being sent on confirm.
                    childId = 0L;
                    binding.textTertiary.setText("");
                } else if(type == 2){
                    childId = id;
                    binding.textTertiary.setText(title);
                }
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_input_accessory;
    }

    @Override
    public OrderAction initAction() {
        return new OrderAction(this);
    }


}
