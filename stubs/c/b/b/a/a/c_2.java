// Stand-in for the ads SDK's ad request: it carries nothing.
package c.b.b.a.a;

public class c_2 {
}
