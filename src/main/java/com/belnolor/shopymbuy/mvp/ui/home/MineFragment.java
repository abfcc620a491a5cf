/*
 * Shows the user's profile tab. initView registers this fragment with the injected MinePresenter
 * through bingView. With an empty token from UserRepertory it then draws a login/register prompt;
 * otherwise it asks the presenter to load the profile, and the results come back through
 * setUserName, setUserAvatar and showUserInfoUI. The same load runs again in onResume, when the
 * fragment is shown again in onHiddenChanged, and when a LoginSuccessEvent arrives. Most click
 * handlers share one gate: an empty token opens LoginActivity, otherwise the target screen opens.
 * userOder, orderFor, test and the three SalesVolumeCheckActivity entries skip that gate.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.MineContractor;
import com.belnolor.shopymbuy.mvp.model.home.MineBean;
import com.belnolor.shopymbuy.mvp.presenter.home.MinePresenter;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeCheckActivity;
import com.belnolor.shopymbuy.mvp.ui.favor.FavorActivity;
import com.belnolor.shopymbuy.mvp.ui.flashgo.FlashGoSearchActivity;
import com.belnolor.shopymbuy.mvp.ui.label.CreateLabelActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AccountInfoActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.BusinessActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.HelpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends FragmentEx implements MineContractor.IView {

  /**
   * Written by MineFragment_MembersInjector during inject(component). initView, onEvent, onResume
   * and onHiddenChanged all call loading on it, so it must be set before any of them runs.
   */
  @Inject
  MinePresenter mMinePresenter;
  Unbinder unbinder;
  @BindView(R.id.user_name)
  TextView mUserName;
  @BindView(R.id.user_avatar)
  ImageView mUserAvatar;
  @BindView(R.id.mine_collection_count)
  TextView mCollectionCount;
  @BindView(R.id.mine_follow_count)
  TextView mFollowCount;
  @BindView(R.id.mine_view_history_count)
  TextView mViewCount;
  @BindView(R.id.mine_coupon_count)
  TextView mCouponCount;
  @BindView(R.id.test)
  TextView test;
  @BindView(R.id.mine_setting)
  ImageView mineSetting;
  @BindView(R.id.mine_msg)
  ImageView mineMsg;

  @Override
  protected int initLayout() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void inject(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  protected void initView(View rootView) {
    // The cast to Activity means this only works while the fragment's context is its host
    // Activity.
    StatusBarColorUtil.setStatusTextColor((Activity) mContext, false);

    // Registers this fragment as the presenter's view before either branch runs, because the
    // logged-in branch calls loading straight away.
    mMinePresenter.bingView(this);
    //没登陆显示登陆注册
    if (UserRepertory.getUserToken().isEmpty()) {
      mUserName.setText("登录/注册");
      mUserName.setTextSize(18);
      mUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      mUserAvatar.setBackgroundResource(R.mipmap.mine_avater);
      // Only the logged-out branch wires the name view to the login screen. After a login, the
      // loaded name replaces the prompt text.
      initData();
    } else {
      mMinePresenter.loading();
    }
  }

  /**
   * The token is checked again inside onClick because the listener stays attached after a later
   * login; clicking the name then does nothing.
   */
  private void initData() {
    if (UserRepertory.getUserToken().isEmpty()) {
      mUserName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (UserRepertory.getUserToken().isEmpty()) {
            LoginActivity.toActivity(mContext);
          }
        }
      });
    }
  }

  //用户订单
  @OnClick(R.id.user_order)
  public void userOder() {
    OrderActivity.toActivity(mContext);
  }

  //帐户信息
  @OnClick(R.id.account_info)
  public void accountInfo() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      AccountInfoActivity.toActivity(mContext);
    }
  }

  //用户收货地址
  @OnClick(R.id.user_address)
  public void userAddress() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      AddressActivity.toActivity(mContext);
    }
  }

  //申请商家
  @OnClick(R.id.apply_business)
  public void applyBusiness() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      BusinessActivity.toActivity(mContext);
    }
  }

  //代下单记录
  @OnClick(R.id.order_for)
  public void orderFor() {
    OrderForActivity.toActivity(mContext);
  }

  @Override
  public void showChange(boolean changeState) {
    // The status bar call is repeated only when changeState is true. The null check covers calls
    // made while the fragment has no context.
    super.showChange(changeState);
    if (changeState) {
      if (mContext != null) {
        StatusBarColorUtil.setStatusTextColor((Activity) mContext, false);
      }
    }
  }

  /**
   * EventBus delivers LoginSuccessEvent here on the posting thread, since no threadMode is given.
   * Reloading swaps the login prompt for the profile data.
   */
  @Subscribe
  public void onEvent(LoginSuccessEvent event) {
    mMinePresenter.loading();
  }

  /**
   * 设置用户名
   */
  @Override
  public void setUserName(String userName) {
    mUserName.setText(userName);
  }

  /**
   * 设置用户头像
   */
  @Override
  public void setUserAvatar(String userAvatar) {
    ImageLoadUtils.loadCircle(mUserAvatar, userAvatar);
  }

  @Override
  public void showUserInfoUI(MineBean bean) {
    // bean and bean.data must be non-null. The name is only logged here; the name view itself is
    // filled through setUserName.
    Log.e("username", "username" + bean.data.name);
    mCollectionCount.setText(bean.data.count_collect);
    mFollowCount.setText(bean.data.count_follow);
    mViewCount.setText(bean.data.count_browsing);
  }


  //帮助和反馈
  @OnClick(R.id.help)
  public void help() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      HelpActivity.toActivity(mContext);
    }
  }

  //待付款订单
  @OnClick(R.id.mine_wait_pay)
  public void goWaitPayOrderActivity() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      // The second argument tells OrderActivity which order list the handler is for: 1 awaiting
      // payment, 2 awaiting shipment, 3 awaiting receipt and 4 completed, matching the handler
      // comments. userOder passes none.
      OrderActivity.toActivity(mContext, 1);
    }
  }

  //待发货订单
  @OnClick(R.id.mine_wait_send)
  public void goWaitSendOrderActivity() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      OrderActivity.toActivity(mContext, 2);
    }
  }

  //待收货订单
  @OnClick(R.id.mine_wait_receive)
  public void goWaitReceiveOrderActivity() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      OrderActivity.toActivity(mContext, 3);
    }
  }

  //已完成订单
  @OnClick(R.id.mine_completed)
  public void goCompletedOrderActivity() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      OrderActivity.toActivity(mContext, 4);
    }
  }

  //收藏点赞
  @OnClick(R.id.favor)
  public void favor() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      FavorActivity.toActivity(mContext);
    }
  }

  //重新显示时刷新
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // TextUtils.isEmpty treats both null and "" as logged out, so a hidden-then-shown fragment
      // reloads only for a logged-in user.
      if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
        return;
      }
      mMinePresenter.loading();
    }
  }

  //浏览记录
  @OnClick(R.id.mine_view_history)
  public void goViewHistory() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      // The same activity serves both browsing history and product collection. The TAG from its
      // companion object decides which list it shows.
      ProductHistoryActivity.Companion
          .toActivity(mContext, ProductHistoryActivity.Companion.getTAG_HISTORY());
    }
  }

  //商品收藏
  @OnClick(R.id.mine_collection)
  public void goProductCollection() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      ProductHistoryActivity.Companion
          .toActivity(mContext, ProductHistoryActivity.Companion.getTAG_COLLECTION());
    }
  }

  //个人闪购 搜索人
  @OnClick(R.id.mine_search)
  public void goFlashGoSearch() {
    if (UserRepertory.getUserToken().isEmpty()) {
      LoginActivity.toActivity(getActivity());
    } else {
      FlashGoSearchActivity.Companion.toActivity(mContext);
    }
  }

  //业绩查询
  @OnClick(R.id.sales_volume)
  public void goSalesVolume() {
    // Opens the screen with no extra argument and no login gate.
    SalesVolumeCheckActivity.Companion.toActivity(mContext);
  }

  //代购商品
  @OnClick(R.id.admin_buy)
  public void adminBuy() {
    // Same activity as goSalesVolume. The extra argument CHECK_ADMIN_BUY, or CHECK_ADMIN_PRICE in
    // adminCheckPrice, tells it which entry opened it.
    SalesVolumeCheckActivity.Companion.toActivity(mContext, SalesVolumeCheckActivity.CHECK_ADMIN_BUY);
  }

  @OnClick(R.id.admin_check_price)
  public void adminCheckPrice() {
    SalesVolumeCheckActivity.Companion
        .toActivity(mContext, SalesVolumeCheckActivity.CHECK_ADMIN_PRICE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume while logged in. Together with onHiddenChanged, this refreshes the
    // counters whether the tab returns by resume or by show.
    if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
      return;
    }
    mMinePresenter.loading();
  }

  @OnClick(R.id.test)
  public void test() {
    // Opens CreateLabelActivity from the view bound as test, without checking the token.
    CreateLabelActivity.Companion.toActivity(mContext);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // FragmentEx inflates the root first. Binding must follow, since every bound view is looked up
    // inside the returned root.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A second unbind on the same binding throws IllegalStateException, so each onCreateView must
    // be matched by exactly one bind.
    unbinder.unbind();
  }

  @OnClick({R.id.mine_msg, R.id.mine_setting})
  public void onViewClicked(View view) {
    // Shared handler for the message and settings icons. It dispatches on the clicked view's id,
    // and both cases apply the login gate.
    switch (view.getId()) {
      case R.id.mine_msg:
        if (UserRepertory.getUserToken().isEmpty()) {
          LoginActivity.toActivity(getActivity());
        } else {
          MsgActivity.toActivity(mContext);
        }
        break;
      case R.id.mine_setting:
        if (UserRepertory.getUserToken().isEmpty()) {
          LoginActivity.toActivity(getActivity());
        } else {
          SettingActivity.toActivity(mContext);
        }
        break;
      default:
        break;
    }
  }
}
