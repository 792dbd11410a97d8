package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_main, under the names the activity and its listeners read: toolbarIcon is
 * the profile icon, headerButton the menu button that works the drawer, container the banner
 * row, actionCard the card that opens the profile dialog and contentLayout the version-code view.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigation;
    public final ImageView toolbarIcon;
    public final ImageView headerButton;
    public final LinearLayout container;
    public final CircleImageView profileImage;
    public final CardView actionCard;
    public final TextView versionText;
    public final View contentLayout;

    public ActivityMainBinding(DrawerLayout root, BottomNavigationView bottomNavigation, ImageView profile,
            ImageView menuButton, LinearLayout view, CircleImageView profileImage, CardView removeAds,
            TextView versionText, View versionCode) {
        this.bottomNavigation = bottomNavigation;
        this.toolbarIcon = profile;
        this.headerButton = menuButton;
        this.container = view;
        this.profileImage = profileImage;
        this.actionCard = removeAds;
        this.versionText = versionText;
        this.contentLayout = versionCode;
    }
}
