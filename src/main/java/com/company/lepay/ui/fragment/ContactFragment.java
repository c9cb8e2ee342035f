/*
 * Shows the user's contacts in one list with two tabs, students and teachers, both filled from a
 * single contacts request. onCreateView binds the views, creates the ContactCache, sets the title,
 * wires the listeners in initView and only then calls initData, because the response handler needs
 * the adapters and the cache to exist already. initData fills the students and teachers lists,
 * attaches the adapter for the current tab and replaces the cached teacher entries. Taps open a
 * private chat for a student, or a detail screen for a registered teacher. The EventBus
 * registration made here is removed in onDestroyView.
 */
package com.company.lepay.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.chat.ContactCache;
import com.company.lepay.model.entity.Contact;
import com.company.lepay.model.entity.ContactRep;
import com.company.lepay.model.entity.EventMsg;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.info.PersonalDetailActivity;
import com.company.lepay.ui.activity.teacher.SearchContactActivity;
import com.company.lepay.ui.adapter.ContactAdapter;
import com.company.lepay.ui.adapter.ContactAdapter2;
import com.company.lepay.ui.dialog.ProgressDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ContactFragment extends Fragment {

    /**
     * These view fields are assigned by ContactFragment_ViewBinding and set back to null when it
     * unbinds in onDestroyView, so code that runs after a response arrives has to allow for null.
     */
    TextView tvTitleMid;
    ImageView ivStudent;
    TextView tvStudent;
    ImageView ivTeacher;
    TextView tvTeacher;
    ListView listView;
    SwipeRefreshLayout srl;
    Unbinder unbinder;
    private ContactAdapter studentAdapter;
    private ContactAdapter2 teacherAdapter;
    /**
     * The lists keep the last loaded data, so switching tabs can rebind an adapter without a new
     * request.
     */
    private List<ContactRep.Student> students = new ArrayList<>();
    private List<Contact> teachers = new ArrayList<>();

    private ContactRep.Student selectedStudent;
    /**
     * Chooses which adapter the list shows and how a tapped row is handled; only onViewClicked
     * changes it.
     */
    private boolean isStudentTab = true;

    /**
     * Created in onCreateView before the first request, so it already exists when the response
     * handler uses it.
     */
    private ContactCache unreadNotifier = null;

    /**
     * editContact刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        // Reloads only for the refresh message from the edit screen, and only while this fragment
        // is not hidden. The success path of initData posts its own message with a different text,
        // so receiving that one does not trigger another reload.
        if (eventMsg.isRefresh() && eventMsg.getMessage().equals("EditContactActivity") && !isHidden()) {
            initData();
        }
    }
    private void initView() {
        studentAdapter = new ContactAdapter(getActivity());
        teacherAdapter = new ContactAdapter2(getActivity());
        // A swipe runs the same initData; because srl is refreshing at that point, no progress
        // dialog is shown.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        srl.setColorSchemeResources(R.color.red_light, R.color.green_light, R.color.blue_light, R.color.orange_light);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (isStudentTab) {
                    // The row is read from the student adapter, so positions must match that
                    // adapter. This is only true while isStudentTab and the attached adapter
                    // agree.
                    selectedStudent = (ContactRep.Student) studentAdapter.getItem(position);
                    // 先更新好友信息
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(selectedStudent.getRUserId(),
                            selectedStudent.getName(),
                            Uri.parse("http://portrait.example/default_portrait.png")));
                    // The user info cache is refreshed first so the chat opens with the student's
                    // name and a fixed default portrait.
                    RongIM.getInstance().startPrivateChat(getActivity(), selectedStudent.getRUserId(), selectedStudent.getName());
                } else {
                    Contact contact = (Contact) teacherAdapter.getItem(position);
                    // Only the exact value "1" opens the detail screen, with the name and chat
                    // user id as extras. Any other value only shows a toast.
                    if (contact.getIsRegister().equals("1")) {
                        Intent intent = new Intent(getActivity(), PersonalDetailActivity.class);
                        intent.putExtra("userName", contact.getName());
                        intent.putExtra(PersonalDetailActivity.TAG, contact.getrUserId());
                        startActivity(intent);
                    } else {
                        ToastHelper.getInstance(getActivity()).showBottom(getString(R.string.no_register));
                    }
                }
            }
        });
    }

    private void showTitle() {
        tvTitleMid.setVisibility(View.VISIBLE);
        tvTitleMid.setText(getResources().getString(R.string.contact));
    }

    private void initData() {
        // The call is created first so the progress dialog's cancel listener can hold on to it.
        Call<Result<ContactRep>> listCall = ApiClients.signedApi.getContacts("leary");

        if (getActivity() != null) {
            ProgressDialog dialog = ProgressDialog.create(getActivity());
            // During a pull-to-refresh only the swipe spinner shows. Otherwise a progress dialog
            // appears, and cancelling it is handed to CallCancelListener together with listCall.
            if (!srl.isRefreshing()) {
                dialog.setMessage(getResources().getString(R.string.logining));
                dialog.setOnCancelListener(new CallCancelListener(listCall));
                dialog.show();
            }
            listCall.enqueue(new ErrorCallback<Result<ContactRep>>(getActivity()) {
                @Override
                public boolean showErrorToast(int code, Headers rawResponse, Result.Error error) {
                    return super.showErrorToast(code, rawResponse, error);
                }

                @Override
                public boolean handleResult(int code, Headers rawResponse, Result<ContactRep> result) {
                    if (result.isSuccess() && result.getDetail() != null) {
                        // Announces a successful load to other subscribers. This fragment's own
                        // handler ignores it because the message text differs.
                        EventBus.getDefault().post(new EventMsg("ContactFragment", true));

                        // Each list is replaced only when its part of the response is present. A
                        // missing student or teacher part leaves the old entries on screen.
                        if (result.getDetail().getStudent() != null && studentAdapter != null) {
                            if (students != null) {
                                students.clear();
                            } else {
                                students = new ArrayList<>();
                            }
                            if (result.getDetail().getStudent() != null) {
                                students.addAll(result.getDetail().getStudent());
                            }
                            studentAdapter.setStudents(students);
                        }
                        if (result.getDetail().getTeacher() != null && teacherAdapter != null) {
                            if (teachers != null) {
                                teachers.clear();
                            } else {
                                teachers = new ArrayList<>();
                            }
                            if (result.getDetail().getTeacher() != null) {
                                List<Contact> teacherList = result.getDetail().getTeacher();
                                int size = teacherList.size();
                                for (int i = 0; i < size; i++) {
                                    // Every teacher is tagged with contact type 0 and teacher type
                                    // 1 before being stored, shown and cached.
                                    teacherList.get(i).setContactType(0);
                                    teacherList.get(i).setTecherType(1);
                                }
                                teachers.addAll(teacherList);
                            }
                            teacherAdapter.setContacts(teachers);
                        }
                        // listView can already be null if the view was destroyed before the
                        // response arrived. Otherwise the adapter for the current tab is attached
                        // again so it shows the new data.
                        if (listView != null) {
                            if (isStudentTab) {
                                listView.setAdapter(studentAdapter);
                            } else {
                                listView.setAdapter(teacherAdapter);
                            }
                        }

                        // 替换本地缓存中的教师联系人
                        try {
                            // Deletes the cached entries of type 1, then saves the new teachers.
                            // An empty teacher list leaves that part of the cache empty. Cache
                            // errors are only printed, so they never block the list update.
                            unreadNotifier.deleteByType(1);
                            if (teachers.size() > 0) {
                                unreadNotifier.saveAll(teachers);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The result always goes on to the base handler, whether it succeeded or not.
                    return super.handleResult(code, rawResponse, result);
                }

                @Override
                public void onUnhandled() {
                    super.onUnhandled();
                    // Closing the UI lives here, so the dialog and the swipe spinner depend on
                    // ErrorCallback calling onUnhandled. The cancel listener is removed before
                    // dismissing so it no longer holds the finished call.
                    if (dialog.isShowing()) {
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                    }

                    // srl is null once the bindings are cleared, so a late response must check for
                    // it.
                    if (srl != null && srl.isRefreshing()) {
                        srl.setRefreshing(false);
                    }

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        unreadNotifier = new ContactCache(getActivity());
        showTitle();
        initView();
        initData();

        // Registered after the first request is queued and unregistered in onDestroyView, so
        // events only arrive while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        EventBus.getDefault().unregister(this);// 反注册EventBus
    }

    /**
     * Reached through the click listeners set by ContactFragment_ViewBinding. Each tab swaps the
     * icon and text colours of both tabs, rebinds its adapter to the stored list and updates
     * isStudentTab. The search button opens search in select mode from the student tab and in call
     * mode from the teacher tab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_contact_student:
                ivStudent.setImageResource(R.drawable.teacher_parent_selected);
                tvStudent.setTextColor(Color.parseColor("#48E788"));

                ivTeacher.setImageResource(R.drawable.teacher_teach_normal);
                tvTeacher.setTextColor(Color.parseColor("#B3B3B3"));

                studentAdapter.setStudents(students);
                listView.setAdapter(studentAdapter);
                isStudentTab = true;
                break;
            case R.id.tab_contact_teacher:
                ivStudent.setImageResource(R.drawable.teacher_parent_normal);
                tvStudent.setTextColor(Color.parseColor("#B3B3B3"));

                ivTeacher.setImageResource(R.drawable.teacher_teach_selected);
                tvTeacher.setTextColor(Color.parseColor("#48E788"));

                teacherAdapter.setContacts(teachers);
                listView.setAdapter(teacherAdapter);
                isStudentTab = false;
                break;
            case R.id.contact_search:
                if (isStudentTab) {
                    SearchContactActivity.launch(getActivity(), SearchContactActivity.MODE_SELECT);
                } else {
                    SearchContactActivity.launch(getActivity(), SearchContactActivity.MODE_CALL);
                }
                break;
        }
    }
}
