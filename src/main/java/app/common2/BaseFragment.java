/*
 * Base fragment that inflates a subclass layout and runs a fixed setup order. onCreate caches the
 * host activity and the record cache from DbManager. onCreateView then inflates getLayoutId, binds
 * views and builds the loading dialog in setupRootView, and only after that calls initData and
 * then initViews. onDestroyView releases the view binding made in setupRootView.
 */
package app.common2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ids.ColorStyleIds;
import app.ids.LayoutIds2;
import butterknife.ButterKnife;
import database.DbManager;
import org.greenrobot.greendao.AbstractDao;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    /**
     * Built in setupRootView with the activity cached in onCreate, so it exists only after a view
     * has been created.
     */
    public Dialog progressDialog;

    /**
     * 对应的Activity对象
     */
    public FragmentActivity activity;

    /**
     * 当前视图的根页面
     */
    public View rootView;

    /**
     * Holds the ButterKnife binding for the current root view; each newly created view replaces
     * it.
     */
    public Unbinder unbinder;
    /**
     * 缓存工具类
     */
    public AbstractDao<ChartCategory, Long> recordCache;

    /**
     * 设置当前视图的布局
     *
     * @return 当前视图的布局Id
     */
    public abstract int getLayoutId();


    /**
     * 初始化视图控件
     *
     * @param rootView 根视图
     */
    public abstract void initViews(View rootView);

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 创建Fragment时调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取到对应的Activity对象
        activity = getActivity();
        //获取缓存工具
        recordCache = DbManager.getInstance().getRecordCache();
    }


    /**
     * 创建视图时调用
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        //获得当前视图的布局
        int layoutId = getLayoutId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutId, container, false);
        //设置根目录数据
        setupRootView(rootView);
        //初始化数据
        initData();
        //初始化视图控件
        initViews(rootView);
        return rootView;
    }

    /**
     * 视图销毁时调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in setupRootView, so this relies on onCreateView having run for
        // this view.
        unbinder.unbind();
    }


    /**
     * 视图是否可见发生变化时调用
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }


    /**
     * 设置根目录的数据
     *
     * @param view 根视图
     */
    public void setupRootView(View view) {
        //设置绑定
        unbinder = ButterKnife.bind(this, view);
        //初始化加载圈弹框
        progressDialog = new Dialog(activity, ColorStyleIds.colorStyle9);
        //设置布局
        progressDialog.setContentView(LayoutIds2.dialogLoading);
        //允许取消
        progressDialog.setCancelable(true);
        //设置背景为透明
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


}
