package app.chart;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbox's ruler screen, which ToolsBoxManage opens; the first commit holds nothing more of it.
 */
public class TitleBarActivity extends AppCompatActivity {
}
