/*
 * Binds each SignBean to an item_sign row and sets which parts are visible from its status, its
 * type and the stored user type. Status 3 or 4 shows the sign-in time, status 3 shows the signer
 * and status 5 shows the extra status layout. Only status 2 can show a confirm button, chosen by
 * type. The type also adds a suffix to the quantity and decides whether the proposer line shows.
 * Four buttons are registered as child clicks, so their actions belong to this adapter's
 * child-click listener.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemSignBinding;
import com.selrolin.goodmett.module_home.model.SignBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.res.base.MySharedPreferencesUtil;

public class SignAdapter extends BaseAdapter<SignBean> {

    public SignAdapter(int type) {
        super(R.layout.item_sign);
    }

    @Override
    public void convert(AdapterHolder baseViewHolder, SignBean bean) {
        baseViewHolder.addOnClickListener(R.id.tv_detail,R.id.tv_confirm,R.id.tv_cancel,R.id.tv_confirm2);
        ItemSignBinding binding = (ItemSignBinding) DataBindingUtil.bind(baseViewHolder.itemView);

        int status = bean.getStatus();
        // The value set here is replaced further down, where only type 3 shows the proposer, so
        // status does not decide its final visibility.
        binding.tvProposer.setVisibility(status == 3 || status == 4 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the sign-time space in the layout for other statuses.
        binding.tvSignTime.setVisibility(status == 3 || status == 4 ? View.VISIBLE : View.INVISIBLE);
        binding.statusFiveLayout.setVisibility(status == 5 ? View.VISIBLE : View.GONE);

        // For user type 2, only tv_confirm is hidden and tv_confirm2 keeps its previous state.
        // With status 2 and a type other than 1 or 2, both are hidden.
        if (MySharedPreferencesUtil.getUserType(mContext) == 2){
            binding.tvConfirm.setVisibility(View.GONE);
        }else {
            if (status == 2){
                // For example, status 2 with type 2 and a user type other than 2 shows tvConfirm2
                // only.
                if (bean.getType() == 1){
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                    binding.tvConfirm2.setVisibility(View.GONE);
                }else if (bean.getType() == 2){
                    binding.tvConfirm.setVisibility(View.GONE);
                    binding.tvConfirm2.setVisibility(View.VISIBLE);
                }else {
                    binding.tvConfirm.setVisibility(View.GONE);
                    binding.tvConfirm2.setVisibility(View.GONE);
                }
            }else {
                binding.tvConfirm.setVisibility(View.GONE);
                binding.tvConfirm2.setVisibility(View.GONE);
            }
        }
        // Only status 3 shows the signer; every other status keeps its space with INVISIBLE.
        binding.tvSigner.setVisibility(status == 3 ? View.VISIBLE : View.INVISIBLE);
        binding.tvOrderNo.setText(ResUtil.getString(R.string.home_sign_text_11) + bean.getOrderNo());
        binding.tvTime.setText(DateUtils.longToDate(bean.getCreateTime(),"yyyy.MM.dd HH:mm:ss"));
        // Types 1, 2 and 3 each map to a fixed suffix and any other type leaves it empty. So
        // quantity 5 with type 2 reads "5(批量补货)", and with type 4 it reads just "5".
        String buyType = "";
        if (bean.getType() == 1){
            buyType = "(首批订单)";
        }else if (bean.getType() == 2){
            buyType = "(批量补货)";
        }else if (bean.getType() == 3){
            buyType = "(马上送)";
        }
        binding.tvProposer.setVisibility(bean.getType() == 3 ? View.VISIBLE : View.GONE);
        binding.tvQuantity.setText(bean.getQuantity() + buyType);
        // The price is handed to Public.setPrice together with both price views.
        Public.setPrice(binding.tvPrice,binding.tvPriceDecimal,bean.getPrice());

        // Labels come from string resources; the label and value are drawn in the two-tone style
        // built by setLabelledText.
        setLabelledText(binding.tvProposer, ResUtil.getString(R.string.home_sign_text_14),bean.getProposer());
        setLabelledText(binding.tvSigner,ResUtil.getString(R.string.home_sign_text_15),bean.getSigner());

        // The sign-time text is set for every status, even when the view is hidden.
        binding.tvSignTime.setText(ResUtil.getString(R.string.home_sign_text_16) + DateUtils.longToDate(bean.getSignInTime(),"yyyy.MM.dd HH:mm:ss"));

    }

    public final void setLabelledText(BabushkaText text,String label,String content){
        // The view is reset first so a rebind does not keep pieces from an earlier row. Then the
        // lighter label and darker content, both 12 dp as sp, are added and shown by display.
        text.reset();
        text.addPiece(new BabushkaText.Piece.Builder(label)
                .textColor(Color.parseColor("#999999"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        text.addPiece(new BabushkaText.Piece.Builder(content)
                .textColor(Color.parseColor("#666666"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        text.display();
    }
}
