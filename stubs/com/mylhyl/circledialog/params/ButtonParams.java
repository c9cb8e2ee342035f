// Stand-in for CircleDialog (not served by the registry): only the members this app calls.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor = 0xFF007AFF;
}
