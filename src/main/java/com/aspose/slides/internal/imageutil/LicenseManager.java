/*
 * Loads a signed XML license and checks it, keeping the accepted instance in a static field that
 * the static query methods read. setLicense parses the stream into the instance fields and
 * verifies an RSA signature over a re-serialized Data element. It then checks the serial number
 * against a block list, which is itself signed and loaded lazily into a static list. Next it
 * checks the product names, the subscription date against a fixed cutoff and the license expiry,
 * then publishes this instance. The checks signal failure only through EvaluationReporter calls,
 * never through return values.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.ms.System.StringHelper;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.KeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LicenseManager {
    /**
     * Product names after normalizeProductName, in document order.
     */
    private String[] products;
    /**
     * 1 or 2 for the two known editions, -1 otherwise.
     */
    private int editionType;
    private Date subscriptionExpiry;
    private Date licenseExpiry;
    private String serialNumber;
    /**
     * Shared by all instances; filled once on the first blacklist check.
     */
    private static ArrayList blackList;
    /**
     * Null means no license is in force; every static query reads this field.
     */
    private static LicenseManager currentLicense;

    /**
     * Keeps the first five characters and appends the evaluation notice; null and strings of five
     * characters or fewer come back unchanged.
     */
    public static String truncateText(String text) {
        if (text != null && 5 < text.length()) {
            text = StringHelper.concat(StringHelper.substring(text, 0,
                            5), "... text has been truncated due to evaluation version limitation.");
        }

        return text;
    }

    public static void resetLicense() {

        // Afterwards isEvaluationMode reports true until setLicense succeeds again.
        currentLicense = null;

    }

    private static String normalizeProductName(String value) {
        // Maps several suite-wide product names onto the single product name this library checks
        // for, and a suite-family name onto the product-family name. Any other name is returned
        // unchanged.
        if (value.equals("Aspose.Total for Android via Java") || value.equals("Aspose.Total for Java")
                || value.equals("Aspose.Total for Android")) {
            return "Aspose.Slides for Android via Java";
        }

        if (value.equals("Aspose.Slides for Android")) {
            return "Aspose.Slides for Android via Java";
        }

        if (value.equals("Aspose.Total Product Family")) {
            return "Aspose.Slides Product Family";
        }

        return value;
    }

    // Parses a date written as yyyyMMdd; an empty value means no date.
    private static Date parseDate(String value) {
        // Characters 0-4, 4-6 and 6-8 give year, month and day, and the month is reduced by one
        // because Calendar months start at zero. Only the date fields are set, so the time of day
        // stays the current time. A value shorter than eight characters throws, and loadLicenseXml
        // reports that throw as a load failure.
        if (!value.equals("")) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Integer.parseInt(value.substring(0, 4)),
                    Integer.parseInt(value.substring(4, 6)) - 1,
                    Integer.parseInt(value.substring(6, 8)));
            return calendar.getTime();
        } else {
            return null;
        }
    }

    private static int parseEditionType(String value) {
        if ("Professional".equals(value)) {
            return 1;
        }

        if ("Enterprise".equals(value)) {
            return 2;
        }

        // Any other text, including an empty EditionType, is reported as invalid.
        new EvaluationReporter() {}.report(new LicenseMessages() {}.invalidEditionType);
        return -1;
    }

    // Writes an element back as plain XML text, the form the signature is checked against.
    private static String serializeNode(Node node) {
        // Only element nodes produce output, and attributes are dropped. An element whose only
        // child is text emits that text with &, < and > removed. Any other element recurses into
        // its children, so whitespace text between child elements vanishes. The output must match
        // byte for byte what was signed, so any change to this format fails every existing
        // signature.
        String result = "";
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            result = "<" + node.getNodeName() + ">";
            NodeList childNodes = node.getChildNodes();
            if (childNodes.getLength() != 1 ||
                    childNodes.item(0).getNodeType() != Node.TEXT_NODE) {
                for (int i = 0; i < childNodes.getLength(); i++) {
                    result = result + serializeNode(childNodes.item(i));
                }

            } else {
                result = result
                        + childNodes.item(0).getNodeValue().replace("&",
                                "").replace("<", "").replace(">", "");
            }

            result = result + "</" + node.getNodeName() + ">";
        }

        return result;
    }

    private void checkBlackList(String serial) {
        // Loading happens once per process, and later instances reuse the same static list.
        if (blackList == null) {
            loadBlackList(getProducts());
        }

        for (int i = 0; i < blackList.size(); i++) {
            // Reports once for each matching entry, so duplicate entries report more than once.
            if (blackList.get(i).equals(serial)) {
                new EvaluationReporter() {}.report(StringHelper.format(
                        new LicenseMessages() {}.serialBlacklisted, isConholdate(getProducts()) ? "Conholdate" : "Aspose"));
            }
        }

    }

    private static String getElementText(Element parent,
            String tagName) {
        Node node = findFirstElement(parent, tagName);
        // A missing element yields an empty string, but an element with no child node throws a
        // NullPointerException.
        return node != null ? node.getFirstChild().getNodeValue() : "";
    }

    public static String[] getVersionStrings() {
        return new String[] {
                   com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(new byte[] {}),
                   StringHelper.concat(com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(new byte[] {}), "Aspose.Slides for Android via Java",
                            " ", "21.1", "."),
                   StringHelper.concat(com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(new byte[] {}), StringHelper.concat(StringHelper.substring("",
                                    0, 4), " "), com.aspose.slides.internal.encoding.Encoding.getUtf8().decode(new byte[] {}))
               };
    }

    public static String getVersion() {
        return "21.1";
    }

    private static Element findFirstElement(
        Element parent, String tagName) {
        // getElementsByTagName searches all descendants in document order, not just direct
        // children.
        NodeList nodes = parent.getElementsByTagName(tagName);
        return nodes.getLength() > 0 ? ((Element) nodes.item(0)) : null;
    }

    private static void checkProducts(String[] productNames) {
        String[] targetProducts = productNames;

        // Accepted at once when the configured product name equals any listed product, or when
        // either of two suite names is listed.
        String licensedProduct = Settings.product;
        if (licensedProduct != null) {
            for (int i = 0; i < productNames.length; i++) {
                if (licensedProduct.equals(productNames[i]) ||
                        "Conholdate.Total Product Family".equals(productNames[i]) ||
                        "Conholdate.Total for Java".equals(productNames[i])) {
                    return;
                }
            }
        }

        // Otherwise the product-family name must be among the listed products, or the failure is
        // reported.
        for (int i = 0; i < targetProducts.length; i++) {
            if ("Aspose.Slides Product Family".equals(
                        targetProducts[i])) {
                return;
            }
        }

        new EvaluationReporter() {}.report(new LicenseMessages() {}.productNotLicensed);
    }

    void loadLicenseXml(InputStream stream) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(stream);
            Element root = document.getDocumentElement();
            Element data = findFirstElement(root, "Data");
            Element signature = findFirstElement(root, "Signature");
            Element productsElement = findFirstElement(data, "Products");
            // Product elements are taken only from the first Products element found under Data.
            NodeList productNodes = productsElement.getElementsByTagName("Product");
            products = new String[productNodes.getLength()];

            for (int i = 0; i < products.length; i++) {
                // Names are normalized before storage so that every later check sees the canonical
                // form.
                String product = normalizeProductName(productNodes.item(i).getFirstChild().getNodeValue());
                products[i] = product;
            }

            // Products are filled before verification because verifySignature picks its public key
            // from the product names.
            verifySignature(data, signature, products);
            editionType = parseEditionType(getElementText(data, "EditionType"));
            serialNumber = getElementText(data, "SerialNumber");
            subscriptionExpiry = parseDate(getElementText(data, "SubscriptionExpiry"));
            licenseExpiry = parseDate(getElementText(data, "LicenseExpiry"));
        } catch (Exception e) {
            new EvaluationReporter() {}.report(new LicenseMessages() {}.loadFailed,
                e);
        }
    }

    private static void checkLicenseExpiry(Date expiry) {
        // A null date means the license never expires; otherwise the date is compared with the
        // current time.
        if (expiry != null && new Date().after(expiry)) {
            new EvaluationReporter() {}.report(new LicenseMessages() {}.licenseExpired);
        }
    }

    public void setLicense(InputStream stream) {
        // Order matters: loadLicenseXml fills the fields that every later check reads, and
        // checkBlackList also needs getProducts to pick its resource. A null stream drops the
        // current license.
        if (stream != null) {
            loadLicenseXml(stream);
            checkBlackList(serialNumber);
            checkProducts(products);
            checkSubscriptionExpiry(subscriptionExpiry);
            checkLicenseExpiry(licenseExpiry);
            currentLicense = this;
        } else {
            currentLicense = null;
        }
    }

    // The subscription has to last at least until the date of this build.
    private static void checkSubscriptionExpiry(Date expiry) {
        // The cutoff is built from fixed year, month and day strings, with the month reduced by
        // one for Calendar. A null expiry, or one on or after the cutoff, passes.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt("2021"),
            Integer.parseInt("01") - 1, Integer.parseInt("31"));
        Date cutoffDate = calendar.getTime();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (expiry != null && cutoffDate.after(expiry)) {
            new EvaluationReporter() {}.report(StringHelper.format(
                    new LicenseMessages() {}.subscriptionExpired, format.format(expiry), format.format(cutoffDate)));
        }
    }

    /**
     * Decides which public key and which block-list resource are used.
     */
    private static boolean isConholdate(String[] productNames) {
        for (int i = 0; i < productNames.length; i++) {
            if (productNames[i].equals("Conholdate.Total for Java") ||
                    productNames[i].equals("Conholdate.Total Product Family")) {
                return true;
            }
        }

        return false;
    }

    private static void verifySignature(Node data,
            Node signatureNode, String[] productNames) {
        PublicKey publicKey = null;
        
        // Key creation is guarded separately, so a key failure is reported on its own and
        // verification is still attempted.
        try {
            KeyFactory keyFactory = KeyFactory
                                  .getInstance("RSA");
            KeySpec keySpec = KeyProvider.getKeySpec(isConholdate(productNames));
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            new EvaluationReporter() {}.report(new LicenseMessages() {}.publicKeyFailed,
                e);
        }

        try {
            String result = "";
            if (data != null) {
                result = serializeNode(data);
            }

            String s = "";
            if (signatureNode != null) {
                s = signatureNode.getFirstChild().getNodeValue();
            }

            // The serialized text is signed as UTF-16LE bytes, so the signer must have used this
            // same encoding.
            byte[] dataBytes = result.getBytes("UTF-16LE");
            byte[] signatureBytes = SignatureDecoder.decodeSignature(s);
            Signature verifier = Signature.getInstance("");
            verifier.initVerify(publicKey);
            verifier.update(dataBytes);
            if (!verifier.verify(signatureBytes)) {
                new EvaluationReporter() {}.report(new LicenseMessages() {}.signatureInvalid);
            }
        } catch (Exception e) {
            new EvaluationReporter() {}.report(new LicenseMessages() {}.signatureCheckFailed,
                e);
        }
    }

    String[] getProducts() {
        return products;
    }

    private void loadBlackList(String[] productNames) {

        try {
            // The list is assigned before loading, so if loading fails an empty list remains and
            // later checks do not retry.
            blackList = new ArrayList();
            InputStream stream =
                com.aspose.slides.internal.fk.ResourceLoader.loadResourceFrom("resources",
                    isConholdate(productNames) ?
                    "Conholdate.License.BlackList.xml" :
                    "Aspose.License.BlackList.xml").toInputStream();
            if (stream == null) {
                new EvaluationReporter() {}.report(StringHelper.format(
                        new LicenseMessages() {}.blackListMissing, isConholdate(productNames) ? "Conholdate" : "Aspose"));
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(stream);
            Element root = document.getDocumentElement();
            Element data = findFirstElement(root, "Data");
            Element signature = findFirstElement(root,
                    "Signature");
            // The block list resource must carry a valid signature under the same key choice as
            // the license.
            verifySignature(data, signature, productNames);
            NodeList entries = data.getElementsByTagName("");
            for (int i = 0; i < entries.getLength(); i++) {
                blackList.add(entries.item(i).getFirstChild().getNodeValue());
            }

        } catch (Exception e) {
            new EvaluationReporter() {}.report(StringHelper.format(new LicenseMessages() {}.blackListLoadFailed,
                    isConholdate(productNames) ? "Conholdate" : "Aspose"), e);
        }

    }

    // True while no license has been set.
    public static boolean isEvaluationMode() {

        return currentLicense == null;

    }

    // The call sites apply the evaluation limits when this is true: it means no license is set.
    public static boolean isLicensed() {
        return isEvaluationMode();
    }

    public static boolean isRestricted() {
        return isEvaluationMode();
    }

    // Drops the current license once its expiry date has passed.
    public static void refresh() {
        // The field is read once into a local variable; a license with no LicenseExpiry is never
        // dropped here.
        LicenseManager license = currentLicense;
        if (license != null && license.licenseExpiry != null && new Date().after(license.licenseExpiry)) {
            currentLicense = null;
        }
    }
}
