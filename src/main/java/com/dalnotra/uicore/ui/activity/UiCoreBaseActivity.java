/*
 * Base activity that fixes portrait orientation and the status bar colour, inflates the subclass
 * layout and runs the subclass hooks in a set order. It also offers helpers for toasts, message
 * dialogs, a progress dialog, edit dialogs and a one-value Flowable. onCreate sets the layout from
 * getLayoutId, reads the intent extras into mBundle, wires an optional toolbar, then calls
 * initData before initViews. Most dialog helpers share the radius and width fields through a
 * ConfigDialog callback; they differ in whether they can be cancelled, their title, their text
 * layout and which buttons carry listeners. The dialogFragment field links the six-argument
 * showEditDialog to its own confirm handler, so the dialog can close itself.
 */
package com.dalnotra.uicore.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotra.uicore.R;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.StatusBarCompat;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.params.ProgressParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class UiCoreBaseActivity extends AppCompatActivity {
  List<String> mPermissions = new ArrayList<>();
  /**
   * Intent extras captured in onCreate before initData runs; null when the starting intent carried
   * no extras.
   */
  protected Bundle mBundle;
  protected Toolbar toolsBar;
  protected TextView tvTitle;
  /**
   * Every ConfigDialog in this class uses radius as the corner radius and width as the dialog
   * width value. Several title configs also reuse radius (10) as the title height, so changing it
   * alters both.
   */
  private int radius = 10;
  private float width = 0.7f;

  public void show(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar_color));
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // The layout must be set before initToolbars, which looks up views inside it.
    setContentView(getLayoutId());
    mBundle = getIntent().getExtras();
    // The hooks run in this order so initData can read mBundle and the toolbar, and initViews can
    // use whatever initData prepared.
    initToolbars();
    initData();
    initViews();
  }

  /**
   * The toolbar is optional: a layout without a toolsBar view leaves toolsBar and tvTitle null and
   * skips the action bar setup.
   */
  public void initToolbars() {
    toolsBar = findViewById(R.id.toolsBar);
    if (toolsBar != null) {
      tvTitle = toolsBar.findViewById(R.id.tvTitle);
      //使用标题栏
      setSupportActionBar(toolsBar);
      //去掉原来默认的title
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      // The navigation icon closes this activity.
      toolsBar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          finish();
        }
      });
    }
  }

  /**
   * 设置标题文字
   */
  public void showTitle(String titleText) {
    // Needs a layout whose toolsBar contains tvTitle, because tvTitle is only assigned in
    // initToolbars.
    tvTitle.setText(titleText);
  }

  /**
   * Holds the dialog shown by the six-argument showEditDialog so its confirm handler can dismiss
   * it; a later call replaces the reference.
   */
  private DialogFragment dialogFragment;

  /**
   * Layout resource inflated in onCreate; it may include toolsBar with tvTitle inside.
   */
  public abstract int getLayoutId();

  public abstract void initData();

  public abstract void initViews();

  /**
   * Dialog that cannot be cancelled, in which only the positive button carries a listener; the
   * negative button gets null.
   */
  public void showForceDailog(String text, String positive, String negative,
      final View.OnClickListener listener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = false;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
        params.height = radius;
      }
    })
        .setText(text)
        .setNegative(negative, null)
        .setPositive(positive, listener)
        .show();
  }

  /**
   * Dialog that cannot be cancelled, with the fixed title 更新提示 and left-aligned text padded by 20
   * dp on each side (converted with DensityUtil.dip2px). Both buttons take listeners from the
   * caller.
   */
  public void showLeftForceDailog(String text, String positive, String negative,
      final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {

        params.cancelable = false;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
      }
    }).setTitle("更新提示").configText(new ConfigText() {
      @Override public void onConfig(TextParams params) {
        params.gravity = Gravity.LEFT;
        int p = DensityUtil.dip2px(UiCoreBaseActivity.this, 20);
        params.padding = new int[] { p, p, p, p };
      }
    }).setText(text).setNegative(negative, negativeListener).setPositive(positive, positiveListener).show();
  }

  /**
   * Same as the four-argument showForceDailog, except that the negative button also takes a
   * listener.
   */
  public void showForceDailog(String text, String positive, String negative,
      final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = false;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
        params.height = radius;
      }
    }).setText(text).setNegative(negative, negativeListener).setPositive(positive, positiveListener).show();
  }

  /**
   * Cancelable counterpart of showLeftForceDailog; only the positive button is wired to a
   * listener.
   */
  public void showLeftDialog(String text, final String positive, String negative,
      final View.OnClickListener positiveListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
      }
    }).setTitle("更新提示").configText(new ConfigText() {
      @Override public void onConfig(TextParams params) {
        params.gravity = Gravity.LEFT;
        int p = DensityUtil.dip2px(UiCoreBaseActivity.this, 20);
        params.padding = new int[] { p, p, p, p };
      }
    }).setText(text).setNegative(negative, null).setPositive(positive, positiveListener).show();
  }

  /**
   * Cancelable dialog titled 提示 with no ConfigTitle; the text is top-aligned in an area 60 dp
   * high.
   */
  public void showTitleDialog(String text, final String positive, String negative,
      final View.OnClickListener positiveListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog)
        .setTitle("提示").configText(new ConfigText() {
      @Override public void onConfig(TextParams params) {
        // These padding values are raw pixels and are not passed through dip2px.
        params.padding = new int[] { 30, 0, 30, 0 };
        params.gravity = Gravity.TOP;
        params.height = DensityUtil.dip2px(UiCoreBaseActivity.this, 60);
      }
    }).setText(text).setNegative(negative, null).setPositive(positive, positiveListener).show();
  }

  /**
   * Cancelable dialog with 30 px of text padding on every side; only the positive button has a
   * listener.
   */
  public void showDialog(String text, final String positive, String negative,
      final View.OnClickListener positiveListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
        params.height = radius;
      }
    }).configText(new ConfigText() {
      @Override public void onConfig(TextParams params) {
        params.padding = new int[] { 30, 30, 30, 30 };
      }
    }).setText(text).setNegative(negative, null).setPositive(positive, positiveListener).show();
  }

  /**
   * Cancelable message with a single positive button and no listener.
   */
  public void showDialog(String text, final String positive) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
        params.height = radius;
      }
    }).setText(text).setPositive(positive, null).show();
  }

  /**
   * Shows a progress dialog with default progress settings and returns the builder, so the caller
   * keeps a handle to it.
   */
  public CircleDialog.Builder showProgressDialog(String title) {
    CircleDialog.Builder builder =
        new CircleDialog.Builder(this).configProgress(new ConfigProgress() {
          @Override public void onConfig(ProgressParams params) {
          }
        }).setTitle(title);
    builder.show();
    return builder;
  }

  /**
   * Default reaction to denied permissions: it ignores the list and shows a fixed notice.
   * Subclasses can override it to act on specific permissions.
   */
  public void onPermissionDeny(List<String> permissions) {
    showDialog("检测到权限不足，可能会影响功能使用，请到设置中打开！", "好，我知道了");
  }

  /**
   * Cancelable variant of the five-argument showForceDailog.
   */
  public void showDialog(String text, final String positive, String negative,
      final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {

    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
        params.height = radius;
      }
    }).setText(text).setNegative(negative, negativeListener).setPositive(positive, positiveListener).show();
  }

  /**
   * Receives the text entered in the six-argument showEditDialog.
   */
  public interface OnEditDialogConfirm {
    void onConfirm(String content);
  }

  /**
   * inputHeight is given in dp and converted here; inputType and defaultStr are applied through
   * ConfigInput. Taps outside the dialog are ignored, but the dialog can still be cancelled.
   */
  public void showEditDialog(String title, final String defaultStr, String hint, int inputHeight,
      final int inputType, final OnEditDialogConfirm confirm) {

    // The DialogFragment returned by show() is kept so the positive handler can reach it.
    dialogFragment = new CircleDialog.Builder(this).setCanceledOnTouchOutside(false)
        .setCancelable(true)
        .setTitle(title)
        .setInputHint(hint)
        .setInputHeight(DensityUtil.dip2px(this, inputHeight))
        .configInput(new ConfigInput() {
          @Override public void onConfig(InputParams params) {
            params.inputType = inputType;
            params.defaultText = defaultStr;
          }
        })
        .setNegative("取消", null)
        .setPositiveInput("确定", new OnInputClickListener() {
          // confirm must be non-null; it receives the text before the dismiss, and the visibility
          // check skips dismissing a dialog that is already gone.
          @Override public void onClick(String text, View v) {
            confirm.onConfirm(text);
            if (dialogFragment != null && dialogFragment.isVisible()) {
              dialogFragment.dismiss();
            }
          }
        })
        .show();
  }

  /**
   * Cancelable input dialog with a title and a hint; the input height of 60 is passed as is, with
   * no dip2px conversion.
   */
  public void showEditDialog(String title, String hint) {
    ConfigDialog dialog = new ConfigDialog() {
      @Override public void onConfig(DialogParams params) {
        params.cancelable = true;
        params.gravity = Gravity.CENTER;
        params.radius = radius;
        params.width = width;
      }
    };
    new CircleDialog.Builder(this).configDialog(dialog).configTitle(new ConfigTitle() {
      @Override public void onConfig(TitleParams params) {
      }
    })
        .setTitle(title)

        .configInput(new ConfigInput() {
          @Override public void onConfig(InputParams params) {

          }
        })
        .setInputHint(hint)
        .setInputHeight(60)

        .setPositiveInput("确定", new OnInputClickListener() {
          @Override public void onClick(String text, View v) {
          }
        })
        .show();
  }

  /**
   * @return 返回的flowable  只包含一个true 在doOnNext([是否可以执行后面的操作])
   */
  protected Flowable<Boolean> showDialog() {
    // Emits a single true on the main thread and then completes. observeOn moves every later step
    // onto an io thread, including the identity map and any subscriber, so callers must switch
    // back to the main thread before touching views.
    return Flowable.create(new FlowableOnSubscribe<Boolean>() {
      @Override public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
        e.onNext(true);
        e.onComplete();
      }
    }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())
        .map(new Function<Boolean, Boolean>() {
          @Override public Boolean apply(Boolean o) throws Exception {
            return o;
          }
        });
  }
}
