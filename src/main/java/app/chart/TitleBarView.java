/*
 * A title bar that inflates its own layout into itself when constructed, finds the left icon,
 * title, right text, right icon and divider children, and styles them from the XML attributes
 * given to the view. The public setters only attach click listeners or set the title text on those
 * children, which init has already looked up.
 */
package app.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.util.StyleAttrs;
import app.ids.LayoutIds2;
import app.ids.ViewIds2;

public class TitleBarView extends RelativeLayout {
    public ImageView leftIcon,rightIcon;
    public TextView rightText,title;
    public View divider;
    /**
     * Opaque white, used as the fallback for both the title and right text colors when their
     * attribute is absent.
     */
    public int defaultColor=Color.parseColor("#ffffffff");
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public void setLeftIconOnClickListener(OnClickListener listener){
        leftIcon.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(OnClickListener listener){
        rightIcon.setOnClickListener(listener);
    }

    public void setRightTextOnClickListener(OnClickListener listener){
        rightText.setOnClickListener(listener);
    }

    public void setTitle(String _title){
        title.setText(_title);
    }
    public final void init(Context context,AttributeSet attrs) {
        LayoutInflater mInflater=LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views to the title bar, so the
        // findViewById calls below search those children.
        View layout=mInflater.inflate(LayoutIds2.titleBarLayoutId,this);
        leftIcon=(ImageView)layout.findViewById(ViewIds2.leftIconId);
        title=(TextView)layout.findViewById(ViewIds2.titleId);
        rightText=(TextView)layout.findViewById(ViewIds2.rightTextId);
        rightIcon=(ImageView)layout.findViewById(ViewIds2.rightIconId);
        divider=layout.findViewById(ViewIds2.dividerId);
        TypedArray ta=context.obtainStyledAttributes(attrs, StyleAttrs.attrIdGroup4);
        int leftImg=ta.getResourceId(StyleAttrs.attrIndex25, 0);
        int rightImg=ta.getResourceId(StyleAttrs.attrIndex26,0);
        String titleText=ta.getString(StyleAttrs.attrIndex30);
        int titleColor=ta.getColor(StyleAttrs.attrIndex31, defaultColor);
        // This local shadows the rightText field, which is why the lines below use this.rightText.
        String rightText=ta.getString(StyleAttrs.attrIndex27);
        int rightTextColor=ta.getColor(StyleAttrs.attrIndex28, defaultColor);
        boolean dividerShow=ta.getBoolean(StyleAttrs.attrIndex29, false);
        ta.recycle();//TypedArray对象用完一定要回收
        title.setText(titleText);
        title.setTextColor(titleColor);
        this.rightText.setText(rightText);
        this.rightText.setTextColor(rightTextColor);
        // Zero means no left icon attribute was given, so the image from the layout is kept.
        if(leftImg != 0){
            leftIcon.setImageResource(leftImg);
        }
        rightIcon.setImageResource(rightImg);
        // The divider stays hidden and takes no space unless the attribute is set to true.
        divider.setVisibility(dividerShow ? VISIBLE : GONE);
    }
}
