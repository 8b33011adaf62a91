// Stand-in for androidx.viewbinding.ViewBinding (no registry here serves it): the interface that
// the generated binding classes implement; getRoot() is its one member that the code calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
