/*
 * Builds and sends one HTTP request through Apache HttpClient. A subclass adds query parameters,
 * which are URL-encoded onto the URL, and form parameters, which become a UTF-8 POST body. It then
 * calls execute, which picks GET or POST, attaches headers and client parameters, and sends with
 * retries. The response is kept in a field, so checkStatusCode, readBody and openContentStream
 * work only after execute has returned.
 */
package com.baidu.xcloud.upgrade.net;

import android.text.TextUtils;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

abstract class AbsNetTask {

    public enum HttpMethod {
        GET, POST;
    }

    private String url;
    private HttpMethod method;
    private Logger log = LoggerFactory.getLogger("NetTask");

    private List<NameValuePair> queryParams = new ArrayList<NameValuePair>();
    private List<NameValuePair> postParams = new ArrayList<NameValuePair>();
    private List<BasicHeader> headers = new ArrayList<BasicHeader>();
    private Map<String, Object> extraParams = new HashMap<String, Object>();
    private HttpResponse response;
    /**
     * These are the statuses checkStatusCode lets through: 200, 400 and 403. A 400 or 403 body is
     * therefore left for the subclass to read and judge.
     */
    private Integer[] expectedStatusCodes = { HttpStatus.SC_OK, HttpStatus.SC_BAD_REQUEST,
            HttpStatus.SC_FORBIDDEN };

    protected AbsNetTask(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Copies each extraParams entry onto the client's parameters, replacing any value already set
     * under the same key.
     */
    private HttpParams applyExtraParams(HttpParams params) {
        for (String key : extraParams.keySet()) {
            params.setParameter(key, extraParams.get(key));
        }
        return params;
    }

    /**
     * The url must be non-empty, because its last character is read. A '?' is added only when
     * parameters exist and the url does not already end with one. With no parameters, format
     * yields an empty string and the url is unchanged; for example, base/x with method=checkupdate
     * becomes base/x?method=checkupdate.
     */
    private String buildUrl() {
        StringBuilder sb = new StringBuilder(url);
        if (url.charAt(url.length() - 1) != '?' && queryParams.size() > 0) {
            sb.append("?");
        }
        sb.append(URLEncodedUtils.format(queryParams, HTTP.UTF_8));
        String reqUrl = sb.toString();
        log.info("request url:" + reqUrl);
        return reqUrl;
    }

    private HttpEntity buildPostEntity() throws UnsupportedEncodingException {
        HttpEntity entity = new UrlEncodedFormEntity(postParams, HTTP.UTF_8);
        for (int i = 0; i < postParams.size(); i++) {
            NameValuePair param = postParams.get(i);
            log.info("post entity[" + i + "]: " + param.getName() + " <----> " + param.getValue());
        }
        return entity;
    }

    private Header[] buildHeaders() {
        Header[] reqHeaders = new Header[headers.size()];
        for (int i = 0; i < headers.size(); i++) {
            reqHeaders[i] = headers.get(i);
            log.info("request header[" + i + "]: " + reqHeaders[i].getName() + " <----> "
                    + reqHeaders[i].getValue());
        }
        return reqHeaders;
    }

    protected HttpResponse execute() throws IOException {
        String reqUrl = buildUrl();
        HttpRequestBase req;
        // The default branch throws with the method's text; a null method fails in the switch
        // itself with a NullPointerException.
        switch (method) {
        case GET:
            req = new HttpGet(reqUrl);
            break;
        case POST:
            req = new HttpPost(reqUrl);
            ((HttpPost) req).setEntity(buildPostEntity());
            break;
        default:
            throw new IOException("http request method error." + method.toString());
        }
        req.setHeaders(buildHeaders());
        HttpClient httpClient = HttpClientFactory.getHttpClient();
        applyExtraParams(httpClient.getParams());
        // retry the request while attempts remain; rethrow the failure once they run out
        boolean retrying = false;
        // The first try plus three retries: failures seen with retry at 3, 2 and 1 set retrying,
        // and a fourth failure, seen with retry at 0, is rethrown. The request is therefore sent
        // at most four times.
        int retry = 3;
        do {
            try {
                response = httpClient.execute(req);
                retrying = false;
            } catch (IOException e) {
                if (retry > 0) {
                    retrying = true;
                } else {
                    throw e;
                }
            }
            retry--;
        } while (retrying);
        // Guards against a client that returns null instead of throwing.
        if (response == null) {
            throw new IOException("http response is null!");
        }
        return response;
    }

    protected void addQueryParam(String key, String value) {
        queryParams.add(new BasicNameValuePair(key, value));
    }

    /**
     * Decodes the body with the platform default charset and joins lines with their line breaks
     * removed, so a multi-line body comes back as one line. An empty result is treated as a
     * failure.
     */
    protected String readBody() throws IOException {
        String content;
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            throw new IOException("response entity is null!");
        }
        InputStream inputStream = entity.getContent();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuffer sb = new StringBuffer();
        String temp;
        while ((temp = bufferedReader.readLine()) != null) {
            sb.append(temp);
        }
        content = sb.toString();
        if (TextUtils.isEmpty(content)) {
            throw new IOException("response content is null!");
        }
        log.verbose("response content:" + content);
        return content;
    }

    protected void addPostParam(String key, String value) {
        postParams.add(new BasicNameValuePair(key, value));
    }

    /**
     * Hands the raw body stream to the caller, who is then responsible for closing it.
     */
    protected InputStream openContentStream() throws IOException {
        InputStream is;
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            throw new IOException("response entity is null!");
        }
        is = entity.getContent();
        if (is == null) {
            throw new IOException("response inputstream is null!");
        }
        return is;
    }

    /**
     * Arrays.asList over the Integer array lets the int status be boxed and compared with equals.
     */
    protected void checkStatusCode() throws IOException {
        int statusCode = response.getStatusLine().getStatusCode();
        if (Arrays.asList(expectedStatusCodes).contains(statusCode)) {
            return;
        } else {
            throw new IOException("response state code error : " + statusCode);
        }
    }

}
