package com.yiw.circledemo.ui.ac;

import android.os.Bundle;
import android.widget.TextView;

import com.watayouxiang.androidutils.page.TioActivity;
import com.yiw.circledemo.CurrentUserManager;
import com.yiw.circledemo.FriendCircleInstance;

/**
 * The friend circle page: in this build, its title and the user it was handed (nick and avatar).
 */
public class FriendCircleMainActivity extends TioActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView user = new TextView(this);
        user.setText(CurrentUserManager.INSTANCE.getNick() + "\n" + FriendCircleInstance.INSTANCE.getMyHeadPath());
        setContentView(user);
    }
}
