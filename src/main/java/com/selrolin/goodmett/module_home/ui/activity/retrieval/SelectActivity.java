/*
 * A filter form that gathers a VIN, a model name, a start and end time and a set of chosen
 * workers, then hands them back to the caller. The VIN can be typed or scanned: startScan opens
 * the scan screen with request code 200, and onActivityResult writes the returned "vinCode" into
 * etCode. The worker list is loaded only for users whose type is not 2. loadWorkers asks
 * HomeAction to post employees under "EVENT_KEY_HOME_WORKER", and the observer turns them into
 * tappable tags whose taps fill selectedWorkerIds. On submit, the same values go out as the
 * activity result and as a "SEL" LiveBus event before the screen finishes.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivitySelectBinding;
import com.selrolin.goodmett.module_home.model.SelectBean;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BaseBottomDto;
import com.syrator.garylianglib.entity.EmployeeDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.TimePickerBuilder;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_home/ui/retrieval/SelectActivity")
public class SelectActivity extends DatabingBaseActivity<HomeAction, ActivitySelectBinding> {
    // 标签位置 -> 选中的工人id
    private Map<Integer, Long> selectedWorkerIds = new HashMap<>();

    /**
     * Built once in initView and reused by every pickDate call.
     */
    private TimePickerBuilder timePicker;
    /**
     * Both times stay null until the picker is used, and they are submitted as they are.
     */
    private String startTime;
    private String endTime;


    @Override
    public void initEventRespone() {
        // The payload is cast to EmployeeDto; if it is anything else, the ClassCastException sends
        // it to loadJson.
        registerObserver("EVENT_KEY_HOME_WORKER", Object.class).observe(this, dto -> {
            try {
                EmployeeDto employeeDto = (EmployeeDto) dto;
                handleEmployees(employeeDto);
            } catch (Exception e) {
                loadJson(dto);
            }
        });
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.home_text_36));
        binding.setEventClick(new EventClick());
        timePicker = new TimePickerBuilder(mActivity);

        // For user type 2 the worker section stays hidden and no employee request is made, so an
        // empty worker list is submitted.
        if (MySharedPreferencesUtil.getUserType(mContext) != 2) {
            binding.takeLayout.setVisibility(View.VISIBLE);
            binding.dividerLine.setVisibility(View.VISIBLE);
            loadWorkers();
        }

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_select;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("xx", "-requestCode->" + requestCode);
        // Only request code 200, the VIN scan started in startScan, fills the VIN field; a null
        // result Intent is ignored.
        if (data != null) {
            if (requestCode == 200) {
                String vinStr = data.getStringExtra("vinCode");
                Log.e("xx", "-->" + vinStr);
                binding.etCode.setText(vinStr);
            }
        } else {
            return;
        }

    }

    /**
     * Copies the map values into a new list, so the result follows HashMap order rather than tap
     * order.
     */
    public List<Long> collectWorkerIds() {
        return new ArrayList<>(selectedWorkerIds.values());
    }

    public void loadWorkers() {
        baseAction.loadEmployees("EVENT_KEY_HOME_WORKER");
    }

    //打开VIN扫描界面
    public void startScan() {
        // 大于等于23 动态检查权限
        if (Build.VERSION.SDK_INT >= 23) {
            // 检测是否有某权限
            int readStoragePers = ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPers = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
            // Both permissions must already be granted; otherwise this call only requests them and
            // does not navigate, so the user has to tap scan again.
            if (readStoragePers == PackageManager.PERMISSION_GRANTED &&
                    cameraPers == PackageManager.PERMISSION_GRANTED) {
                //用户授予了该权限
                Postcard postcard = ARouter.getInstance()
                        .build("/module_order/ui/ScanActivity");
                // Request code 200 here ties the scan result back to onActivityResult.
                postcard.withDouble("creditLimit", Constanst.userInfo.getPrice());
                postcard.withInt("type", 1);
                postcard.navigation(mActivity, 200);
            } else {
                //用户没有授予了该权限,做申请权限操作
                checkPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            // Below API 23 permissions are granted at install time, so the scanner opens directly.
            Postcard postcard = ARouter.getInstance()
                    .build("/module_order/ui/ScanActivity");
            postcard.withDouble("creditLimit", Constanst.userInfo.getPrice());
            postcard.withInt("type", 1);
            postcard.navigation(mActivity, 200);
        }
    }

    /**
     * Bound to the layout through binding.setEventClick, and it routes each click by view id.
     */
    public class EventClick {
        public void onClick2(View view) {
            int i = view.getId();
            if (i == R.id.tv_start) {
                // The chosen start time is shown in resetText and the end time in sureText,
                // because pickDate writes into the TextView it is given.
                pickDate(1, binding.resetText, ResUtil.getString(R.string.common_choose_time));
            } else if (i == R.id.tv_end) {
                pickDate(2, binding.sureText, ResUtil.getString(R.string.common_choose_time));
            } else if (i == R.id.iv_scan) {
                startScan();
            } else if (i == R.id.tv_submit) {
                Intent intent = new Intent();
                intent.putExtra("vin", binding.etCode.getText().toString().trim());
                intent.putExtra("model", binding.etName.getText().toString().trim());
                // The cast works because collectWorkerIds returns an ArrayList, which is
                // Serializable.
                intent.putExtra("workers", (Serializable) collectWorkerIds());
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                // The result is set before finish() so the caller receives these extras.
                setResult(RESULT_OK, intent);

                SelectBean selectBean = new SelectBean();
                selectBean.setVin(binding.etCode.getText().toString().trim());
                selectBean.setModel(binding.etName.getText().toString().trim());
                selectBean.setWorkers(collectWorkerIds());
                selectBean.setStartTime(startTime);
                selectBean.setEndTime(endTime);
                // The same values also go out as a "SEL" event, for listeners that did not start
                // this screen for a result.
                LiveBus.getDefault().postEvent("SEL", null, selectBean);

                finish();
            }
        }
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    private void setupTags(List<BaseBottomDto> tags) {
        // With a null or empty list no adapter or listener is attached.
        if (CollectionsUtils.isNotEmpty(tags)) {
            TagAdapter tagAdapter = new TagAdapter<BaseBottomDto>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, BaseBottomDto baseSelectModel) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_channel_tag_text, null);
                    view.setText(baseSelectModel.getName());
                    Log.e("信息", baseSelectModel.getName());
                    return view;
                }
            };
            binding.flowLayout.setAdapter(tagAdapter);
            binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Each tag's isChoose flag and the map stay in step. For example, the first
                    // tap on position 3 with id 17 stores 3→17 and sets isChoose true; a second
                    // tap removes key 3 and sets it false.
                    if (tags.get(position).isChoose()) {
                        selectedWorkerIds.remove(position);
                    } else {
                        selectedWorkerIds.put(position, tags.get(position).getId());
                    }
                    tags.get(position).setChoose(!tags.get(position).isChoose());
                    // Returning true marks the tag click as handled.
                    return true;
                }
            });
        }
    }

    private void handleEmployees(EmployeeDto employees) {

        // An empty employee list leaves the tag area unbuilt.
        if (CollectionsUtils.isNotEmpty(employees.getEmployeeList())) {
            setupTags(employees.getEmployeeList());
        }

    }

    /**
     * 时间选择器
     * 1-开始时间，2-结束时间
     *
     * @param type 1-开始时间，2-结束时间
     */
    private void pickDate(int type, TextView textView, String title) {
        // Type 1 stores the picked string as startTime and type 2 as endTime; any other type only
        // updates the TextView.
        timePicker.initDatePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onClick(String str, Date date, View view) {
                textView.setText(str);
                if (type == 1) {
                    startTime = str;
                } else if (type == 2) {
                    endTime = str;
                }
            }
        });

    }
}
