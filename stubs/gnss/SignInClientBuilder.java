// Stand-in for a Play services internal (the sign-in Api's client builder).
package gnss;

public class SignInClientBuilder {
}
