/*
 * Tests WorkerActivity's two WorkerFragment tabs and AddWorkerActivity against TestBackend, logged
 * in as the owner. The list test reads worker names from each tab's adapter. It checks that a
 * row's edit icon and the top bar's right icon both route to AddWorkerActivity, and that the edit
 * route carries the row's WorkerBean as "worker". The add and edit tests fill the form, tap
 * confirm and wait for a toast. They then read the stored user from the server with user(phone).
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.selrolin.goodmett.module_mine.model.WorkerBean;
import com.selrolin.goodmett.module_mine.ui.activity.worker.AddWorkerActivity;
import com.selrolin.goodmett.module_mine.ui.activity.worker.WorkerActivity;
import com.selrolin.goodmett.module_mine.ui.activity.worker.WorkerFragment;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import server.State;

/** The shop's workers: the working and left tabs, adding one, editing one. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    static List<String> names(WorkerFragment tab) {
        // Names are kept in adapter order, so the assertion also checks the tab's sorting.
        return tab.adapter.getData().stream().map(WorkerBean::getName).collect(Collectors.toList());
    }

    @Test
    public void tabsListWorkingAndLeftWorkersAndTheirButtonsOpenAddAndEdit() {
        WorkerActivity workers = open(WorkerActivity.class);
        WorkerFragment working = (WorkerFragment) workers.fragments.get(0);
        // The working tab holds two workers, 李明 first, then 张丽.
        TestBackend.idleUntil(() -> names(working).size() == 2);
        assertEquals(List.of("李明", "张丽"), names(working));
        row(working.binding.recyclerView, 0).findViewById(R.id.iv_edit).performClick();
        // routed checks the route path and target class and returns the intent, so the serialized
        // worker can be read back.
        Intent edit = routed("/module_mine/ui/activity/work/AddWorkerActivity", AddWorkerActivity.class.getName());
        assertEquals("李明", ((WorkerBean) edit.getSerializableExtra("worker")).getName());
        workers.binding.topBarLayout.getIvRight().performClick();
        // The add button routes to the same screen; its intent is not inspected, because it
        // carries no worker.
        routed("/module_mine/ui/activity/work/AddWorkerActivity", AddWorkerActivity.class.getName());

        // Here workers.binding.recyclerView is the tab strip, the same view openTappingTab taps
        // below; row 1 selects the left-workers tab.
        row(workers.binding.recyclerView, 1).performClick();
        WorkerFragment left = (WorkerFragment) workers.fragments.get(1);
        TestBackend.idleUntil(() -> names(left).equals(List.of("赵强")));

        // a tab tapped before the first list arrives shows its own workers
        WorkerActivity again = openTappingTab(WorkerActivity.class, s -> s.binding.recyclerView, 1);
        // The second screen was opened with its tab tapped early; the left tab must still hold
        // only 赵强.
        WorkerFragment leftAgain = (WorkerFragment) again.fragments.get(1);
        TestBackend.idleUntil(() -> names(leftAgain).size() > 0);
        settle();
        assertEquals(List.of("赵强"), names(leftAgain));
    }

    @Test
    public void newWorkerNeedsNameAndElevenDigitsAndIsCreatedInTheShop() {
        AddWorkerActivity add = open(AddWorkerActivity.class);
        // The form is checked in order: an empty name gives mine_worker_1 before the phone is
        // looked at.
        add.binding.tvConfirm.performClick();
        toast(str(R.string.mine_worker_1));
        type(add.binding.etName, "王五");
        // Ten digits: confirm now stops at the phone check with mine_find_pwd_2, and only the
        // eleven-digit number passes.
        type(add.binding.etPhone, "1390000000");
        add.binding.tvConfirm.performClick();
        toast(str(R.string.mine_find_pwd_2));
        type(add.binding.etPhone, "13900000001");
        // With tvReception and tvHit tapped, the server is expected to store employeeType 3 and
        // isLookPrice false.
        add.binding.tvReception.performClick();
        add.binding.tvHit.performClick();
        add.binding.tvConfirm.performClick();
        toast(str(R.string.mine_worker_3));
        // After the success toast the screen finishes itself.
        assertTrue(add.isFinishing());
        State.User added = user("13900000001");
        assertEquals("王五", added.name);
        assertEquals(3, added.employeeType);
        assertFalse(added.isLookPrice);
        // The new worker belongs to shop 1 only.
        assertEquals(List.of(1L), added.shopIds);
    }

    @Test
    public void editedWorkerKeepsHisIdAndPriceSettingAndLeaves() {
        // Builds the worker by hand as it would come from the list: id 2, the employee's phone,
        // employeeType 2 and workStatus 1. Passing "from" 1 opens the screen in edit mode.
        WorkerBean li = new WorkerBean();
        li.id = 2;
        li.name = "李明";
        li.mobile = TestBackend.EMPLOYEE;
        li.employeeType = 2;
        li.workStatus = 1;
        AddWorkerActivity edit = open(AddWorkerActivity.class,
                new Intent(app, AddWorkerActivity.class).putExtra("from", 1).putExtra("worker", li));
        assertEquals(TestBackend.EMPLOYEE, edit.binding.etPhone.getText().toString());
        // employeeType 2 preselects tvMaintenance when the form is filled from the worker.
        assertTrue(edit.binding.tvMaintenance.isSelected());
        // Marking the worker as left makes confirm store workStatus 2 for the same user, while
        // isLookPrice stays false.
        edit.binding.tvQuit.performClick();
        edit.binding.tvConfirm.performClick();
        toast(str(R.string.mine_worker_4));
        assertEquals(2, user(TestBackend.EMPLOYEE).workStatus);
        assertFalse(user(TestBackend.EMPLOYEE).isLookPrice);
    }
}
