/*
 * Lets the logged-in Baichuan user bind an account and a name, saved through the Bmob batch API.
 * initData loads any cached Account from shared preferences. initViews fills in and locks the form
 * when that cached account belongs to the current session user. submit checks both fields, uploads
 * RSA-encrypted values with an ACL, and on success caches the plain values and closes the screen.
 */
package com.dalnotra.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.core.bean.BmobResult;
import com.dalnotra.core.bean.Request;
import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.core.utils.RSAUtil;
import com.dalnotra.mall.http.IBatchBmobApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.Account;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BindAccountActivity extends UiCoreBaseActivity {
    EditText etAccount;
    EditText etName;
    Button btnSubmit;
    Account mAccount;
    /**
     * Preferences store that holds the bound Account under the key "account". It is read in
     * initData and written after a successful submit.
     */
    SharedPreferencesUtils sp = new SharedPreferencesUtils();

    @Override
    public void initViews() {
        showTitle("绑定账号");
        etAccount = findViewById(R.id.etAccount);
        etName = findViewById(R.id.etName);
        btnSubmit = findViewById(R.id.btnSubmit);

        // User id of the current Baichuan login session, compared with the owner of the cached
        // account.
        final String userid = AlibcLogin.getInstance().getSession().userid;
        // The form is locked only when the cached account belongs to the same user. mAccount was
        // loaded in initData, which runs before initViews.
        if (mAccount != null && mAccount.getUserId().equals(userid)) {
            btnSubmit.setEnabled(false);
            etAccount.setText(mAccount.getAccount());
            etName.setText(mAccount.getName());
            etAccount.setEnabled(false);
            etName.setEnabled(false);
        }
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData() {
        mAccount = sp.getObject("account", Account.class);
    }

    /**
     * Stops at the first empty field with a toast, so an empty account is reported before an empty
     * name.
     */
    private void submit() {
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            show("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            show("请输入姓名");
            return;
        }
        IBatchBmobApi iBatchBmob = BmobRetrofitFactory.getiBatchBmob(IBatchBmobApi.class);
        final Account account = new Account();
        final String userid = AlibcLogin.getInstance().getSession().userid;
        account.setUserId(userid);
        // Only the name and account are encrypted before upload; the user id is sent as is.
        account.setName(RSAUtil.encrypt(etName.getText().toString()));
        account.setAccount(RSAUtil.encrypt(etAccount.getText().toString()));
        account.setACL();
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the success handler reads the EditTexts and finishes the activity.
        iBatchBmob.batchPrivateAddAsFlowable(Request.parseTAsRequestCreateOrUpdate(account))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<List<BmobResult>>(this, true) {
                    @Override
                    public void onSuccess(List<BmobResult> bmobResults) throws Exception {
                        show("提交成功");
                        // The cached copy keeps the plain text that was typed, not the encrypted
                        // upload. initViews shows it the next time this same user opens the
                        // screen.
                        Account account = new Account();
                        account.setUserId(userid);
                        account.setName(etName.getText().toString());
                        account.setAccount(etAccount.getText().toString());
                        sp.saveObject("account", account);
                        finish();
                    }
                });
    }
}
