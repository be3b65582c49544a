/*
 * Base for one-shot HTTP calls: a subclass constructor fills query parameters, form fields,
 * headers and client parameters through the add methods, and its execute() calls sendRequest, then
 * checkStateCode, then usually getResContent, in that order. sendRequest builds the URL and a GET
 * or POST request, runs it with retries and stores the reply in mHttpResponse, which every later
 * read shares. Logging records form field names, the base URL and the body length rather than form
 * values or the full query.
 */
package com.baidu.xcloud.account.net;

import android.text.TextUtils;

import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
    protected static enum HttpMethod {
        GET, POST
    }

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger("NetTask");

    private String mReqUrl;
    private HttpMethod mHttpMethod;

    /**
     * Query parameters go into the URL for both GET and POST, entities only become a POST form
     * body, and mHttpParams are copied onto the client's parameters before sending.
     */
    private List<NameValuePair> mReqParams = new ArrayList<NameValuePair>();
    private List<NameValuePair> mReqEntities = new ArrayList<NameValuePair>();
    private List<BasicHeader> mReqHeaders = new ArrayList<BasicHeader>();
    private Map<String, Object> mHttpParams = new HashMap<String, Object>();
    /**
     * Null until sendRequest gets a reply; checkStateCode, getResContent and getResHeaders all
     * read it.
     */
    private HttpResponse mHttpResponse;

    /**
     * Only 200 and 302 pass checkStateCode; 302 has to pass because a task that turns off redirect
     * handling reads its answer from the Location header.
     */
    private Integer[] succStateCode = { HttpStatus.SC_OK, HttpStatus.SC_MOVED_TEMPORARILY };

    protected AbsNetTask(String url, HttpMethod method) {
        mReqUrl = url;
        mHttpMethod = method;
    }

    private HttpEntity buildHttpEntity() throws IOException {
        // The form body is UTF-8 URL-encoded, and only the POST branch of sendRequest builds it.
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(mReqEntities, HTTP.UTF_8);
        for (int i = 0; i < mReqEntities.size(); i++) {
            NameValuePair pair = mReqEntities.get(i);
            // 表单值中含有令牌和密钥，只记录名称
            mLogger.i("post entity[" + i + "]: " + pair.getName());
        }
        return entity;
    }

    private Header[] buildHttpHeaders() {
        Header[] headers = new Header[mReqHeaders.size()];
        for (int i = 0; i < mReqHeaders.size(); i++) {
            headers[i] = mReqHeaders.get(i);
            mLogger.i("request header[" + i + "]: " + headers[i].getName() + " <----> " + headers[i].getValue());
        }
        return headers;
    }

    private String buildRequestUrl() {
        StringBuilder builder = new StringBuilder(mReqUrl);
        if (mReqUrl.charAt(mReqUrl.length() - 1) != '?' && mReqParams.size() > 0) {
            builder.append("?");
        }
        builder.append(URLEncodedUtils.format(mReqParams, HTTP.UTF_8));

        String ret = builder.toString();
        // 查询参数中含有令牌和密钥，只记录基础地址
        mLogger.i("request url:" + mReqUrl);
        return ret;
    }

    /**
     * Values here overwrite any client parameter with the same key.
     */
    private HttpParams reAddHttpParams(HttpParams httpParams) {
        for (String key : mHttpParams.keySet()) {
            httpParams.setParameter(key, mHttpParams.get(key));
        }
        return httpParams;
    }

    protected void addHttpParams(String key, Object obj) {
        mHttpParams.put(key, obj);
    }

    protected void addReqEntities(String key, String val) {
        mReqEntities.add(new BasicNameValuePair(key, val));
    }

    protected void addReqHeaders(String key, String val) {
        mReqHeaders.add(new BasicHeader(key, val));
    }

    protected void addReqParams(String key, String val) {
        mReqParams.add(new BasicNameValuePair(key, val));
    }

    /**
     * Must follow sendRequest, since it reads mHttpResponse directly.
     */
    protected void checkStateCode() throws IOException {
        int statCode = mHttpResponse.getStatusLine().getStatusCode();
        // statCode is boxed to Integer, so contains matches by equals against the two accepted
        // codes.
        if (Arrays.asList(succStateCode).contains(statCode) == false) {
            throw new IOException("response state code error : " + statCode);
        }
    }

    protected abstract Object execute() throws IOException;

    /**
     * Also needs a prior sendRequest. readLine strips line endings, so a multi-line body comes
     * back joined without newlines, decoded with the platform default charset; a missing entity or
     * empty text throws IOException.
     */
    protected String getResContent() throws IOException {
        HttpEntity resEntity = mHttpResponse.getEntity();
        if (resEntity == null) {
            throw new IOException("response entity is null!");
        }

        InputStream content = resEntity.getContent();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content));
        StringBuffer buffer = new StringBuffer();
        String line = null;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
        } finally {
            // Closing in finally releases the entity stream even when a read fails.
            bufferedReader.close();
        }

        String ret = buffer.toString();
        if (TextUtils.isEmpty(ret)) {
            throw new IOException("response content is null!");
        }

        // 响应内容中可能含有令牌，只记录长度
        mLogger.v("response content length:" + ret.length());
        return ret;
    }

    /**
     * Both overloads return null before any reply exists, so callers must check for null.
     */
    protected Header[] getResHeaders() {
        if (mHttpResponse != null) {
            return mHttpResponse.getAllHeaders();
        } else {
            return null;
        }

    }

    protected Header[] getResHeaders(String key) {
        if (mHttpResponse != null) {
            return mHttpResponse.getHeaders(key);
        } else {
            return null;
        }

    }

    protected HttpResponse sendRequest() throws IOException {
        String url = buildRequestUrl();

        HttpRequestBase httpRequest = null;
        switch (mHttpMethod) {
        case GET:
            httpRequest = new HttpGet(url);
            break;
        case POST:
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(buildHttpEntity());
            httpRequest = httpPost;
            break;
        default:
            throw new IOException("http request method error." + mHttpMethod.toString());
        }
        // Headers are set on whichever request was built, GET or POST.
        httpRequest.setHeaders(buildHttpHeaders());

        boolean isFinishHttpReq = false;
        // Counter trace: failures with counter at 3, 2 and 1 retry, and a failure at 0 rethrows,
        // so at most four attempts run, each re-executing the same request object; only
        // IOException is retried.
        int counter = 3;
        HttpClient httpClient = HttpClientFactory.makeHttpClient();
        reAddHttpParams(httpClient.getParams());
        // 请求失败时重试，重试次数用完后抛出异常
        do {
            try {
                mHttpResponse = httpClient.execute(httpRequest);
                isFinishHttpReq = true;
            } catch (IOException e) {
                if (counter <= 0) {
                    throw e;
                }
                isFinishHttpReq = false;
            }
            counter--;
        } while (!isFinishHttpReq);

        if (mHttpResponse == null) {
            throw new IOException("http response is null!");
        }
        return mHttpResponse;
    }
}
