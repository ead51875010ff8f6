package app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import ads.util.StringDecoder;
import app.overlay.NotificationPopup;
import app.overlay.OverlayPopup;

public class NotificationPresenter {

    public NotificationManager notificationManager;

    public boolean autoDismiss = false;
    @Nullable
    public NotificationPopup popup;

    public Runnable dismissTask;

    public Context context;

    public Notification notification;

    public Handler handler;

    public RemoteViews remoteViews;

    public NotificationPresenter(Context context, Notification notification, RemoteViews remoteViews) {
        this.handler = new Handler(Looper.getMainLooper());
        this.dismissTask = new Runnable() {
            @Override
            public void run() {
                if (popup != null)
                    popup.dismiss();
            }
        };
        this.context = context;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
    }

    public void notify(int notifyId) {
        notificationManager.notify(notifyId, notification);
        if (autoDismiss) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
    }

    public final void show() {

        if (this.popup != null) {
            popup.setOnDismissListener(null);
            popup.dismissWithoutAnimation();
            popup = null;
        }

        this.popup = new NotificationPopup(context, remoteViews, notification);
        this.popup.setOnDismissListener(new OverlayPopup.DismissListener() {
            @Override
            public void onDismissed() {
                popup.clearDragListener();
                popup = null;
                handler.removeCallbacks(dismissTask);
            }
        });
        popup.setStateDraggingListener(new NotificationPopup.DraggingListener() {
            @Override
            public void onDragStarted() {
                handler.removeCallbacks(dismissTask);
                handler.postDelayed(dismissTask, 5000);
            }
        });
        popup.show();
        handler.postDelayed(dismissTask, 5000);
    }


    public static class DownloadTask {

        public Notification.Builder builder;

        public boolean useContentView = false;
        public boolean useBigContentView = false;

        public Context context;

        public CharSequence text;
        public CharSequence title;

        public final NotificationManager notificationManager;
        public RemoteViews bigContentView;
        public RemoteViews contentView;

        public boolean autoDismiss = false;
        public RemoteViews headsUpView;

        public Notification notification;

        public NotificationPresenter presenter;

        public int smallIcon;

        public int defaults = -1;
        public int priority = -1;

        public DownloadTask(Context context, @Nullable String channelId) {

            this.context = context.getApplicationContext();
            notificationManager = (NotificationManager)
                    this.context.getSystemService(StringDecoder.decode(""));


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
                if (TextUtils.isEmpty(channelId)) {
                    if (notificationManager
                            .getNotificationChannel(StringDecoder.decode("")) == null) {
                        createChannel(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                NotificationManager.IMPORTANCE_HIGH);
                    }

                    builder = new Notification.Builder(
                            this.context, StringDecoder.decode(""));
                } else {
                    if (notificationManager
                            .getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId,
                                NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, channelId);
                }
            } else {
                builder = new Notification.Builder(this.context);
            }

        }

        public DownloadTask setDefaults(int flag) {
            this.defaults = flag;
            builder.setDefaults(flag);
            return this;
        }

        public DownloadTask setProgress(int max, int progress,
                                        boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                builder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public DownloadTask setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setShowWhen(true);
            }
            builder.setWhen(when);
            return this;
        }

        public DownloadTask setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public DownloadTask setSound(Uri sound) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel =
                        notificationManager.getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                }
                return this;
            }
            builder.setSound(sound);
            return this;
        }

        public DownloadTask setHeadsUpView(RemoteViews contentView) {
            this.headsUpView = contentView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setCustomHeadsUpContentView(contentView);
            }
            return this;
        }

        public DownloadTask setContentText(CharSequence text) {
            builder.setContentText(this.text = text);
            return this;
        }

        public DownloadTask setGroup(String groupKey) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                builder.setGroup(groupKey);
            }
            return this;
        }

        public DownloadTask setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public DownloadTask setVibrate(long[] pattern) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !TextUtils.isEmpty(getChannelId())) {
                NotificationChannel channel = notificationManager
                        .getNotificationChannel(getChannelId());
                if (channel != null) {
                    channel.setVibrationPattern(pattern);
                }
                return this;
            }
            builder.setVibrate(pattern);
            return this;
        }

        @Deprecated
        public DownloadTask setPriority(int level) {
            builder.setPriority(this.priority = level);
            return this;
        }

        public DownloadTask setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public DownloadTask setContentTitle(CharSequence title) {
            builder.setContentTitle(this.title = title);
            return this;
        }

        public DownloadTask setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationPresenter build() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (priority == -1) {
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }
                if (defaults == -1) {
                    builder.setDefaults(Notification.DEFAULT_ALL);
                }
            }

            this.notification = builder.build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.notification.headsUpContentView = headsUpView;
            } else {
                if (autoDismiss) {
                    buildDefaultView();
                }
            }

            if (useContentView)
                this.notification.contentView = contentView;
            if (useBigContentView
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                this.notification.bigContentView = bigContentView;

            this.presenter = new NotificationPresenter(context,
                    this.notification, headsUpView);
            presenter.autoDismiss = autoDismiss;

            return presenter;
        }

        public String getChannelId() {
            String id = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notification != null) {
                    id = notification.getChannelId();
                }
            }
            return id;
        }

        public final void buildDefaultView() {

            if (headsUpView == null) {

                if (smallIcon == 0)
                    return;

                headsUpView = new RemoteViews(context.getPackageName(), LayoutRes.NOTIFICATION_LAYOUT);
                headsUpView.setImageViewResource(IdRes.ICON, smallIcon);
                headsUpView.setTextViewText(IdRes.TITLE, title);
                headsUpView.setTextViewText(IdRes.TEXT, text);

                setHeadsUpView(headsUpView);
            }

        }

        public DownloadTask setSmallIcon(int icon) {
            builder.setSmallIcon(smallIcon = icon);
            return this;
        }

        public DownloadTask setInfoText(CharSequence infoText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setSubText(infoText);
            } else {
                builder.setContentInfo(infoText);
            }
            return this;
        }

        @TargetApi(Build.VERSION_CODES.O)
        public final void createChannel(String id, String name, int importance) {
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            notificationManager.createNotificationChannel(channel);
        }

        public Notification getNotification() {
            return notification;
        }

        public NotificationPresenter getPresenter() {
            return presenter;
        }
    }
}
