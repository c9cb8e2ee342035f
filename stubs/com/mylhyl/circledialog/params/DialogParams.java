// Stand-in for CircleDialog (not served by the registry): only the members this app calls.
package com.mylhyl.circledialog.params;

/** Settings of the dialog body handed to ConfigDialog; the app changes none of them. */
public class DialogParams {
}
