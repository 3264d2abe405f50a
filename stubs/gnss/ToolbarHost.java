// Stand-in for androidx appcompat's AppCompatActivity (an activity with an appcompat toolbar).
package gnss;

public class ToolbarHost extends ContextWrapperBase {
}
