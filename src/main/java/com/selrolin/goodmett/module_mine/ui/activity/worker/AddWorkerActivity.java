/*
 * Form for creating a worker or editing one, chosen by the "from" extra: 0 creates and 1 edits the
 * worker passed as the "worker" extra. Three pairs of selector buttons set employeeType,
 * workStatus and lookPrice and keep one button of each pair selected; the name and phone fields
 * are only read on confirm. Confirm validates the input, builds a WorkerBean and sends it through
 * MineAction to create or modify. The EVENT_KEY_MINE_WORKER_ADD observer then shows a toast and
 * closes the screen.
 */
package com.selrolin.goodmett.module_mine.ui.activity.worker;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityAddWorkerBinding;
import com.selrolin.goodmett.module_mine.model.WorkerBean;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

//添加员工
@Route(path = "/module_mine/ui/activity/work/AddWorkerActivity")
public class AddWorkerActivity extends DatabingBaseActivity<MineAction, ActivityAddWorkerBinding> {

    /**
     * Read from the "from" extra in initView with default 0; it also picks the title, the success
     * message and which MineAction call confirm makes.
     */
    public int mode; //0 添加 1可编辑
    /**
     * Used in edit mode to prefill the form and, on confirm, to supply the id of the worker being
     * changed.
     */
    public WorkerBean worker;
    public int workStatus = 1; //工作状态：1在职，2离职
    /**
     * 2 and 3 are the two values the type selector can set.
     */
    public int employeeType = 2; //默认维修师
    /**
     * Sent as-is on confirm; edit mode takes the worker's setting, then the show and hide buttons change it.
     */
    public boolean lookPrice = true; //是否可看价格

    @Override
    public void initEventRespone() {
        // Any payload is taken as success; only an exception inside showResultAndFinish sends the
        // value to loadJson.
        registerObserver("EVENT_KEY_MINE_WORKER_ADD",Object.class).observe(this, value -> {
            try {
                showResultAndFinish();
            }catch (Exception e)
            {
                loadJson(value);
            }
        });
    }

    @Override
    public void initView() {
        // Any value other than 0 gets the edit title, but prefilling and the modify call only
        // happen for exactly 1.
        mode = getIntent().getIntExtra("from", 0);
        binding.topView.setTitle(ResUtil.getString(mode == 0 ? R.string.mine_text_16 : R.string.mine_text_17));

        binding.setHandler(new EventClick());
        worker = (WorkerBean) getIntent().getSerializableExtra("worker");
        // Edit mode copies the worker's type, status and price setting into the fields sent on
        // confirm and mirrors them in the selectors.
        if (mode == 1 && worker != null) {
            employeeType = worker.getEmployeeType();
            workStatus = worker.getWorkStatus();
            lookPrice = worker.isLookPrice();
            binding.etName.setText(worker.getName());
            binding.etPhone.setText(worker.getMobile());
            binding.tvMaintenance.setSelected(worker.getEmployeeType() == 2);
            binding.tvReception.setSelected(worker.getEmployeeType() == 3);
            binding.tvWork.setSelected(worker.getWorkStatus() == 1);
            binding.tvQuit.setSelected(worker.getWorkStatus() == 2);
            binding.tvShow.setSelected(worker.isLookPrice());
            binding.tvHit.setSelected(!worker.isLookPrice());
        } else {
            // Create mode resets the type and status to their defaults and selects the matching
            // buttons.
            employeeType = 2;
            workStatus = 1;
            binding.tvMaintenance.setSelected(true);
            binding.tvWork.setSelected(true);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_add_worker;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * 显示提交结果并关闭页面
     */
    public final void showResultAndFinish() {
        // The success text depends on mode: one message for create, another for edit.
        showNormalToast(ResUtil.getString(mode==0?R.string.mine_worker_3:R.string.mine_worker_4));
        finish();
    }

    /**
     * 点击事件
     */
    public class EventClick {
        public void handleClick(View view) {
            int i = view.getId();
            if (R.id.tv_maintenance == i) { //选择员工类型-维修师
                employeeType = 2;
                binding.tvMaintenance.setSelected(true);
                binding.tvReception.setSelected(false);
            } else if (R.id.tv_reception == i) { //前台
                employeeType = 3;
                binding.tvMaintenance.setSelected(false);
                binding.tvReception.setSelected(true);
            } else if (R.id.tv_work == i) { //在职
                workStatus = 1;
                binding.tvWork.setSelected(true);
                binding.tvQuit.setSelected(false);
            } else if (R.id.tv_quit == i) { //离职
                workStatus = 2;
                binding.tvWork.setSelected(false);
                binding.tvQuit.setSelected(true);
            } else if (R.id.tv_show == i) { //可看价格
                lookPrice = true;
                binding.tvShow.setSelected(true);
                binding.tvHit.setSelected(false);
            } else if (R.id.tv_hit == i) { //不可看价格
                lookPrice = false;
                binding.tvShow.setSelected(false);
                binding.tvHit.setSelected(true);
            } else if (R.id.tv_confirm == i) { //确定
                // Checks run in order and stop at the first failure: empty name, then empty phone,
                // then a phone length other than 11 characters. For example, a 10-digit number
                // passes the first two checks and gets the third message.
                if (StringUtil.isEmpty(binding.etName.getText().toString())) {
                    showNormalToast(ResUtil.getString(R.string.mine_worker_1));
                    return;
                }
                if (StringUtil.isEmpty(binding.etPhone.getText().toString())) {
                    showNormalToast(ResUtil.getString(R.string.mine_worker_2));
                    return;
                }
                if (binding.etPhone.getText().toString().length() != 11) {
                    showNormalToast(ResUtil.getString(R.string.mine_find_pwd_2));
                    return;
                }
                WorkerBean dto = new WorkerBean();
                dto.setLookPrice(lookPrice);
                dto.setName(binding.etName.getText().toString());
                // The phone text is sent as the username.
                dto.setUsername(binding.etPhone.getText().toString());
                dto.setEmployeeType(employeeType);
                dto.setWorkStatus(workStatus);
                // The stored shop id must be a numeric string; otherwise Long.parseLong throws
                // NumberFormatException before any request is sent.
                dto.setShopId(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));

                // Edit carries the existing worker's id. Both calls pass mode along and are
                // skipped when offline, leaving the screen open.
                if (mode == 1) { //编辑
                    dto.setId(worker.getId());
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.modifyWorker(mode, dto);
                    }
                } else {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        baseAction.createWorker(mode, dto);
                    }
                }
            }
        }
    }
}
