/*
 * Checks, through the jni4net bridge, that the Claim and AuthenticationResult proxies behave as
 * their getters and type lookups promise. The bridge is set up once for the class before any test
 * runs, and each test then builds or queries proxies directly.
 */
package fenvinex;

import static org.junit.Assert.*;

import java.io.File;
import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProxiesTest {

    /**
     * Runs once before every test, because no proxy can be built or queried until the bridge
     * exists.
     */
    @BeforeClass
    public static void loadBridge() throws Exception {
        Bridge.init(new File("target/jni4net-stub.so").getAbsoluteFile());
        // Registration comes after init, since the assembly is loaded into the bridge that init
        // creates.
        Bridge.LoadAndRegisterAssemblyFrom(new File("FenviNex.j4n.dll"));
    }

    @Test
    public void claimGivesBackEachStringFromItsOwnGetter() {
        // Each value is distinct, so a getter wired to the wrong constructor argument breaks the
        // ordered array comparison.
        String[] fields = {"type", "issuer", "original", "label", "name", "role", "value", "valueType"};
        Claim c = new Claim(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7]);
        assertArrayEquals(fields, new String[] {c.getClaimType(), c.getIssuer(), c.getOriginalIssuer(), c.getLabel(),
                c.getNameClaimType(), c.getRoleClaimType(), c.getValue(), c.getValueType()});
    }

    @Test
    public void newAuthenticationResultHoldsTheDefaults() {
        AuthenticationResult result = new AuthenticationResult();
        assertNull(result.getStatus());
        assertNull(result.getErrorMessage());
        assertNull(result.getClaims());
        // An unset date reports zero ticks rather than null.
        assertEquals(0, result.getValidFrom().getTicks());
        assertEquals(0, result.getValidTo().getTicks());
    }

    @Test
    public void registrationGivesEachProxyItsOwnType() {
        assertNotNull(Claim.typeof());
        assertNotNull(AuthenticationResult.typeof());
        // assertNotSame compares references, so the two lookups must return different objects, not
        // merely equal ones.
        assertNotSame(Claim.typeof(), AuthenticationResult.typeof());
    }
}
