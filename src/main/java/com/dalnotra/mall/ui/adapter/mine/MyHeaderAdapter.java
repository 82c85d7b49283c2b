/*
 * Binds a header row whose content comes from the Alibaba login state rather than from its String
 * items. A logged-in user sees their nickname and avatar; otherwise the row shows a prompt, and a
 * tap on it is reported through the base adapter's item-click callback. Login state is read at
 * each bind, so the row changes only when it is bound again.
 */
package com.dalnotra.mall.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyHeaderAdapter extends UiCoreAdapter<String, MyHeaderAdapter.MyHeaderHolder> {


    public MyHeaderAdapter(Context context) {
        super(context);
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public MyHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHeaderHolder(mInflater.inflate(R.layout.item_my_head, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_my_head;
    }

    @Override
    public void onBindViewHolder(MyHeaderHolder holder, int position) {
        //头像登录模块
        if (AlibcLogin.getInstance().isLogin()) {
            Session session = AlibcLogin.getInstance().getSession();
            holder.tvNickName.setText(session.nick);
            FrescoUtils.display(mContext, holder.ivAvatar, session.avatarUrl, 5);
            // Clears the login handler that a logged-out bind may have left on this recycled
            // holder.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tvNickName.setText("未登录(点击登录)");
            // Drops any avatar shown by an earlier logged-in bind of this holder.
            holder.ivAvatar.setImageURI((String) null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is read at tap time, so one set after binding still receives
                    // the tap. Its arguments are fixed and not taken from the row's data.
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick("", 0);
                    }
                }
            });
        }
    }


    /**
     * Holds the avatar and nickname views, looked up once per inflated header.
     */
    public static class MyHeaderHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivAvatar;
        TextView tvNickName;

        public MyHeaderHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvNickName = itemView.findViewById(R.id.tvNickName);
        }
    }

}
