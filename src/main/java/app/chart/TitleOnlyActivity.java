package app.chart;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbox's smart-measure help screen, which ToolsBoxManage opens; the first commit holds nothing more of it.
 */
public class TitleOnlyActivity extends AppCompatActivity {
}
