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
 * Binding of activity_main: the bottom navigation, the profile and menu icons, the withdrawal
 * banner row, the profile image, the card that opens the profile dialog and the version views.
 */
public final class ActivityMainBinding {
    /**
     * The fields keep the constructor's argument order, which callers must follow because
     * neighbouring arguments share types.
     */
    public final BottomNavigationView bottomNavigation;
    public final ImageView profileIcon;
    public final ImageView menuButton;
    public final LinearLayout bannerContainer;
    public final CircleImageView profileImage;
    public final CardView removeAdsCard;
    public final TextView versionText;
    public final View versionCodeView;

    /**
     * root is taken but not stored. Every field is set once here and never reassigned, so the
     * binding only ever points at the views it was built with.
     */
    public ActivityMainBinding(DrawerLayout root, BottomNavigationView bottomNavigation, ImageView profileIcon,
            ImageView menuButton, LinearLayout bannerContainer, CircleImageView profileImage, CardView removeAdsCard,
            TextView versionText, View versionCodeView) {
        this.bottomNavigation = bottomNavigation;
        this.profileIcon = profileIcon;
        this.menuButton = menuButton;
        this.bannerContainer = bannerContainer;
        this.profileImage = profileImage;
        this.removeAdsCard = removeAdsCard;
        this.versionText = versionText;
        this.versionCodeView = versionCodeView;
    }
}
