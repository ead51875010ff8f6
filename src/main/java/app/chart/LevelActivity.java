package app.chart;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbox's spirit-level screen, which ToolsBoxManage opens; the first commit holds nothing more of it.
 */
public class LevelActivity extends AppCompatActivity {
}
