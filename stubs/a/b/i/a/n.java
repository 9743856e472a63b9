// Stand-in: the support library's activity base under its shrunk name, an empty AppCompatActivity.
package a.b.i.a;

import android.support.v7.app.AppCompatActivity;

public class n extends AppCompatActivity {
}
