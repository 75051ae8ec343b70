/*
 * Turns a layout tag string or layout resource id into the binding object for that layout, and
 * turns a numeric binding-variable id back into its name. getLayoutId maps a tag such as
 * "layout/winner_list_0" to its R.layout id. getDataBinder takes that id plus the inflated root
 * view and calls the static bind method of the matching binding class. The two switch tables list
 * the same 53 layouts, so any id that getLayoutId returns has a case in getDataBinder.
 * convertBrIdToString reads the nested InnerBrLookup array. No instance state is kept, so calls
 * may come in any order, on any instance.
 */
package android.databinding;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestApproveActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BrowseActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CheckAppActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ForgotPasswordActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InfoActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LoginActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LoginOptionsActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniMainBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniSignupBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniSplashBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniUploadBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniUserProfileBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniVideoPlayerBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdapterItemCategoryBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SelectCategoryItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.HomeVideoItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LevelItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NotificationItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UserItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoGridItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoGridItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CustomeDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentContestRulesBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentContestVideoBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentPreviousContestBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniAccountBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniCategoryBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniChangePasswordBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniDiceBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniGameBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniHomeBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniHomeVideoBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniInviteBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniInvitePlanBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniLevelUserBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LevelsFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MyVideosFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NotificationFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemNowFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SettingsFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SignupOneFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SignupThreeFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SignupTwoFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.WalletFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoViewBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoViewBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InstallTaskDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.WinnerListBinding;

import android.view.View;

import com.qs.vidmani.R;

/**
 * Stateless mapping table: every method works only from its arguments and from constants, so one
 * instance can be shared or a new one made for each lookup without changing any result.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;
  /**
   * Nothing needs setting up, because each lookup is a pure switch over compile-time constants.
   */
  public DataBinderMapper() {
  }
  /**
   * Looks up the binding class for a layout whose content sits under a single root view and
   * delegates to that class's static bind(view, bindingComponent). The view and the component are
   * passed on unchanged, with no null check here, so what happens with a null view depends on the
   * bind method called. An id with no case gives null, so a caller must be ready for a null result
   * rather than an exception.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout constants, so the lookup can only be a switch if those fields
    // are compile-time constants. Example: layoutId equal to R.layout.activity_vidmani_login falls
    // into the LoginActivityBinding case and returns LoginActivityBinding.bind(view,
    // bindingComponent).
    switch(layoutId) {
      // Layout names and binding class names do not always follow one pattern
      // (activity_vidmani_browse pairs with BrowseActivityBinding, activity_vidmani_main with
      // ActivityVidmaniMainBinding), so the pairing is fixed only by this table. Renaming a layout
      // or a binding class means editing its case here and its tag in getLayoutId.
      case R.layout.activity_contest_approve_activity:
        return ContestApproveActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_browse:
        return BrowseActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_checkapp:
        return CheckAppActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_forgot_password:
        return ForgotPasswordActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_info:
        return InfoActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_login:
        return LoginActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_login_options:
        return LoginOptionsActivityBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_main:
        return ActivityVidmaniMainBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_signup:
        return ActivityVidmaniSignupBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_splash:
        return ActivityVidmaniSplashBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_upload:
        return ActivityVidmaniUploadBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_user_profile:
        return ActivityVidmaniUserProfileBinding.bind(view, bindingComponent);
      case R.layout.activity_vidmani_video_player:
        return ActivityVidmaniVideoPlayerBinding.bind(view, bindingComponent);
      // Item layouts used for list or grid rows follow. Each call binds one row's root view, so
      // this method may run once for every row that is created.
      case R.layout.adapter_item_category:
        return AdapterItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_select_category:
        return SelectCategoryItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_home_video:
        return HomeVideoItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_levels:
        return LevelItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_notification:
        return NotificationItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_redeem:
        return RedeemItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_trans:
        return TransactionItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_users:
        return UserItemBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_vidmani_video_grid:
        return VideoGridItemBinding.bind(view, bindingComponent);
      case R.layout.contest_video_grid_item:
        return ContestVideoGridItemBinding.bind(view, bindingComponent);
      case R.layout.contest_video_item:
        return ContestVideoItemBinding.bind(view, bindingComponent);
      // The dialog layout is bound like any other: the root view of the inflated dialog content is
      // what must be passed in.
      case R.layout.custome_dialog:
        return CustomeDialogBinding.bind(view, bindingComponent);
      // Fragment layouts follow. Two further entries, at the fregment_ spelling below, are matched
      // by that exact resource name, so correcting the spelling in the resource alone would break
      // the case until this label changes too.
      case R.layout.fragment_contest_rules:
        return FragmentContestRulesBinding.bind(view, bindingComponent);
      case R.layout.fragment_contest_video:
        return FragmentContestVideoBinding.bind(view, bindingComponent);
      case R.layout.fragment_previous_contest:
        return FragmentPreviousContestBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_account:
        return FragmentVidmaniAccountBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_category:
        return FragmentVidmaniCategoryBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_change_password:
        return FragmentVidmaniChangePasswordBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_dice:
        return FragmentVidmaniDiceBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_game:
        return FragmentVidmaniGameBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_home:
        return FragmentVidmaniHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_home_video:
        return FragmentVidmaniHomeVideoBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_invite:
        return FragmentVidmaniInviteBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_invite_plan:
        return FragmentVidmaniInvitePlanBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_level_user:
        return FragmentVidmaniLevelUserBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_levels:
        return LevelsFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_my_videos:
        return MyVideosFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_notification:
        return NotificationFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_redeem:
        return RedeemFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_redeem_now:
        return RedeemNowFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_settings:
        return SettingsFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_signup_one:
        return SignupOneFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_signup_three:
        return SignupThreeFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_signup_two:
        return SignupTwoFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_transaction:
        return TransactionFragmentBinding.bind(view, bindingComponent);
      case R.layout.fragment_vidmani_wallet:
        return WalletFragmentBinding.bind(view, bindingComponent);
      case R.layout.fregment_vidmani_contest_video_view:
        return ContestVideoViewBinding.bind(view, bindingComponent);
      case R.layout.fregment_vidmani_video_view:
        return VideoViewBinding.bind(view, bindingComponent);
      // The last two cases close the table. Any new layout that has a binding needs a case here
      // and a matching tag in getLayoutId, or its lookups fall through to the null return.
      case R.layout.vidmani_dialog_install_task:
        return InstallTaskDialogBinding.bind(view, bindingComponent);
      case R.layout.winner_list:
        return WinnerListBinding.bind(view, bindingComponent);
    }
    // Reached for any id not listed above, including the 0 that getLayoutId returns for an unknown
    // tag. So a failed tag lookup passed straight through gives null instead of throwing.
    return null;
  }
  /**
   * Overload for a layout whose content is spread over several root views. No layout in this table
   * is bound that way, so it returns null for every layoutId and every array, including null or
   * empty ones.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a view tag to its layout resource id. The tag must match exactly, in the form
   * "layout/<resource name>_0". For a null tag or any other string the result is 0, which callers
   * can treat as "no known layout".
   */
  int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so null must be turned away
    // before the switch to keep the 0 result for missing tags.
    if (tag == null) {
      return 0;
    }
    // String cases match only on exact equality, so their order does not matter and near misses
    // fail. Example: "layout/winner_list_0" gives R.layout.winner_list, while
    // "layout/winner_list_1", "layout/winner_list" or "Layout/winner_list_0" all reach the final
    // return 0.
    switch(tag) {
      // The order here differs from the order of getDataBinder, but both tables hold the same 53
      // layouts. A change to one table must be made in the other by name, not by position.
      case "layout/fragment_vidmani_level_user_0": {
        return R.layout.fragment_vidmani_level_user;
      }
      case "layout/fragment_contest_rules_0": {
        return R.layout.fragment_contest_rules;
      }
      case "layout/adapter_item_vidmani_trans_0": {
        return R.layout.adapter_item_vidmani_trans;
      }
      case "layout/activity_vidmani_login_options_0": {
        return R.layout.activity_vidmani_login_options;
      }
      case "layout/activity_vidmani_video_player_0": {
        return R.layout.activity_vidmani_video_player;
      }
      case "layout/contest_video_item_0": {
        return R.layout.contest_video_item;
      }
      case "layout/activity_contest_approve_activity_0": {
        return R.layout.activity_contest_approve_activity;
      }
      case "layout/adapter_item_vidmani_users_0": {
        return R.layout.adapter_item_vidmani_users;
      }
      case "layout/activity_vidmani_user_profile_0": {
        return R.layout.activity_vidmani_user_profile;
      }
      // The tag text keeps the fregment_ spelling of the resource name, because the tag must equal
      // the name exactly.
      case "layout/fregment_vidmani_contest_video_view_0": {
        return R.layout.fregment_vidmani_contest_video_view;
      }
      case "layout/fragment_vidmani_redeem_0": {
        return R.layout.fragment_vidmani_redeem;
      }
      case "layout/fragment_vidmani_invite_plan_0": {
        return R.layout.fragment_vidmani_invite_plan;
      }
      case "layout/activity_vidmani_forgot_password_0": {
        return R.layout.activity_vidmani_forgot_password;
      }
      case "layout/adapter_item_vidmani_notification_0": {
        return R.layout.adapter_item_vidmani_notification;
      }
      case "layout/fragment_vidmani_my_videos_0": {
        return R.layout.fragment_vidmani_my_videos;
      }
      case "layout/fragment_vidmani_change_password_0": {
        return R.layout.fragment_vidmani_change_password;
      }
      case "layout/adapter_item_category_0": {
        return R.layout.adapter_item_category;
      }
      case "layout/winner_list_0": {
        return R.layout.winner_list;
      }
      case "layout/fragment_vidmani_dice_0": {
        return R.layout.fragment_vidmani_dice;
      }
      case "layout/fragment_vidmani_game_0": {
        return R.layout.fragment_vidmani_game;
      }
      case "layout/activity_vidmani_signup_0": {
        return R.layout.activity_vidmani_signup;
      }
      case "layout/adapter_item_vidmani_levels_0": {
        return R.layout.adapter_item_vidmani_levels;
      }
      case "layout/fragment_vidmani_home_0": {
        return R.layout.fragment_vidmani_home;
      }
      case "layout/fragment_vidmani_signup_one_0": {
        return R.layout.fragment_vidmani_signup_one;
      }
      case "layout/fragment_vidmani_signup_two_0": {
        return R.layout.fragment_vidmani_signup_two;
      }
      case "layout/activity_vidmani_browse_0": {
        return R.layout.activity_vidmani_browse;
      }
      case "layout/activity_vidmani_info_0": {
        return R.layout.activity_vidmani_info;
      }
      case "layout/activity_vidmani_login_0": {
        return R.layout.activity_vidmani_login;
      }
      case "layout/contest_video_grid_item_0": {
        return R.layout.contest_video_grid_item;
      }
      case "layout/fragment_previous_contest_0": {
        return R.layout.fragment_previous_contest;
      }
      case "layout/activity_vidmani_main_0": {
        return R.layout.activity_vidmani_main;
      }
      case "layout/fragment_vidmani_home_video_0": {
        return R.layout.fragment_vidmani_home_video;
      }
      case "layout/fragment_vidmani_wallet_0": {
        return R.layout.fragment_vidmani_wallet;
      }
      case "layout/fregment_vidmani_video_view_0": {
        return R.layout.fregment_vidmani_video_view;
      }
      case "layout/fragment_vidmani_invite_0": {
        return R.layout.fragment_vidmani_invite;
      }
      case "layout/activity_vidmani_checkapp_0": {
        return R.layout.activity_vidmani_checkapp;
      }
      case "layout/fragment_vidmani_signup_three_0": {
        return R.layout.fragment_vidmani_signup_three;
      }
      case "layout/fragment_vidmani_settings_0": {
        return R.layout.fragment_vidmani_settings;
      }
      case "layout/fragment_vidmani_account_0": {
        return R.layout.fragment_vidmani_account;
      }
      case "layout/fragment_vidmani_notification_0": {
        return R.layout.fragment_vidmani_notification;
      }
      case "layout/activity_vidmani_upload_0": {
        return R.layout.activity_vidmani_upload;
      }
      case "layout/fragment_contest_video_0": {
        return R.layout.fragment_contest_video;
      }
      case "layout/adapter_item_vidmani_redeem_0": {
        return R.layout.adapter_item_vidmani_redeem;
      }
      case "layout/adapter_item_select_category_0": {
        return R.layout.adapter_item_select_category;
      }
      case "layout/vidmani_dialog_install_task_0": {
        return R.layout.vidmani_dialog_install_task;
      }
      case "layout/fragment_vidmani_transaction_0": {
        return R.layout.fragment_vidmani_transaction;
      }
      case "layout/adapter_item_vidmani_home_video_0": {
        return R.layout.adapter_item_vidmani_home_video;
      }
      case "layout/fragment_vidmani_redeem_now_0": {
        return R.layout.fragment_vidmani_redeem_now;
      }
      case "layout/activity_vidmani_splash_0": {
        return R.layout.activity_vidmani_splash;
      }
      // The tag text also keeps the custome_ spelling, matching the resource name exactly.
      case "layout/custome_dialog_0": {
        return R.layout.custome_dialog;
      }
      case "layout/fragment_vidmani_levels_0": {
        return R.layout.fragment_vidmani_levels;
      }
      case "layout/adapter_item_vidmani_video_grid_0": {
        return R.layout.adapter_item_vidmani_video_grid;
      }
      case "layout/fragment_vidmani_category_0": {
        return R.layout.fragment_vidmani_category;
      }
    }
    // Falls back to 0 for unmatched non-null tags, the same value as the null case, so callers
    // cannot tell a null tag from an unknown one.
    return 0;
  }
  /**
   * Returns the name stored at position localId in InnerBrLookup.sKeys. The lower bound is tested
   * first, and && stops there, so a negative id never reaches the array index and never throws.
   * Example: 0 gives "_all", 1 gives "item", and 2 or -1 give null.
   */
  String convertBrIdToString(int localId) {
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }
  // BR field names, indexed by BR id
  static class InnerBrLookup {
    /**
     * Position is the id, so entries may only be appended. Inserting or reordering would shift
     * every later id and make convertBrIdToString return the wrong name. The array is static and
     * not final, so any code in the package could replace it, and that would change the results
     * for every instance.
     */
    static String[] sKeys = {"_all", "item"};
    /**
     * Private constructor: the class is only a holder for the static array, reached as
     * InnerBrLookup.sKeys, and no instance of it is ever needed.
     */
    private InnerBrLookup() {
    }
  }
}
